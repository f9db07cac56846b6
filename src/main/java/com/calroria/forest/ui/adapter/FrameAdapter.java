/*
 * Recycler adapter over a list of Integer values, built on the shared BaseRecylerAdapter. For each
 * row, convert loads the value at that position through Glide into the row's iv_image view. The
 * load uses 10-pixel rounded corners and caches all disk data.
 */
package com.calroria.forest.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import ning.zuo.binhaipai.R;

public class FrameAdapter extends BaseRecylerAdapter<Integer> {

    private Context context;

    public FrameAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The radius is given in pixels, so corners look smaller on denser screens.
        RoundedCorners roundedCornersTransform = new RoundedCorners(10);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).
                priority(Priority.HIGH);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCornersTransform).
                diskCacheStrategy(DiskCacheStrategy.ALL);
        // An Integer passed to Glide's load is treated as a resource ID. Glide is tied to the
        // context stored in the constructor rather than to the row view.
        Glide.with(context)
                .load(mDatas.get(position))
                .apply(requestOptions)
                .into(holder.getImageView(R.id.iv_image));
    }
}
