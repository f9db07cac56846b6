// Stand-in for the maker's common library (not available here): a small working replacement.
package com.viterbi.common.base;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ning.zuo.binhaipai.R;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {

    private ImageView ivLeft;
    private TextView tvTitle;
    private ImageView ivRight;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        int size = dp(48);
        int pad = dp(12);
        RelativeLayout bar = new RelativeLayout(this);

        ivLeft = new ImageView(this);
        ivLeft.setPadding(pad, pad, pad, pad);
        ivLeft.setContentDescription("返回");
        ivLeft.setOnClickListener(v -> finish());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(ivLeft, lp);

        tvTitle = new TextView(this);
        tvTitle.setTextSize(18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(tvTitle, lp);

        ivRight = new ImageView(this);
        ivRight.setId(R.id.iv_title_right);
        ivRight.setPadding(pad, pad, pad, pad);
        ivRight.setVisibility(View.GONE);
        lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(ivRight, lp);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, root, false);
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        initView();
        bindEvent();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void initToolBar(String title) {
        tvTitle.setText(title);
    }

    public ImageView getImageViewLeft() {
        return ivLeft;
    }

    public void showRightImage() {
        ivRight.setVisibility(View.VISIBLE);
    }

    public ImageView getRightImageRight() {
        return ivRight;
    }

    public void setRightImageOnClickListener() {
        ivRight.setOnClickListener(this::onClickCallback);
    }
}
