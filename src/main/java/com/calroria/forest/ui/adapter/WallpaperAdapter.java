/*
 * Recycler adapter over WallpaperEntity rows, used for the horizontal wallpaper strip. For each
 * row, convert hands the entity's URL and a rounded-corner, fully disk-cached option set to the
 * holder's tag-aware image helper, which fills iv_image.
 */
package com.calroria.forest.ui.adapter;

import android.content.Context;

import com.calroria.forest.entitys.WallpaperEntity;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import ning.zuo.binhaipai.R;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private Context context;

    public WallpaperAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // A 10-pixel corner radius is applied through bitmapTransform, so the transform replaces
        // any other transforms in these options.
        RoundedCorners roundedCornersTransform = new RoundedCorners(10);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).
                priority(Priority.HIGH);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCornersTransform).
                diskCacheStrategy(DiskCacheStrategy.ALL);
        // The URL is read from the entity at the bound position. The stored context and the
        // prepared options travel with it to the holder helper.
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getUrl(), requestOptions);
    }
}
