package com.calroria.forest.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;
import com.bumptech.glide.load.LlLI1.ILL;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import ning.zuo.binhaipai.R;

/**
 * Shows each Integer item in the row's iv_image view, so the row layout given as layoutId must
 * contain iv_image.
 */
public class FrameAdapter extends BaseRecylerAdapter<Integer> {

    private Context context;

    public FrameAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        u4e28u4e28u4e281u4e28 roundedCornersTransform = new u4e28u4e28u4e281u4e28(10);
        Lu4e281u4e281u4e28I options = new Lu4e281u4e281u4e28I().I1I().I1L丨11L(R.drawable.ic_base_error).I丨iL(R.drawable.ic_base_error).
                ILL丨Ii(Iu4e28iL.HIGH);
        // Only requestOptions is passed to the request below; the options built above do not reach
        // it.
        Lu4e281u4e281u4e28I requestOptions = Lu4e281u4e281u4e28I.l1Lll(roundedCornersTransform).
                l丨Li1LL(ILL.IL1Iii);
        // The item at position is handed to the request as it is, and nothing here checks it.
        com.bumptech.glide.ILil_2.iIlLiL(context)
                .丨il(mDatas.get(position))
                .IL1Iii(requestOptions)
                .iI丨1LI(holder.getImageView(R.id.iv_image));
    }
}
