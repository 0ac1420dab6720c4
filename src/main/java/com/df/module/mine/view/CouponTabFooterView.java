/*
 * A footer row for the coupon list that inflates coupon_list_footer into itself. It exposes the
 * bottom text view so that a caller can attach the jump action to it.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

/**
 * 优惠券列表底部的跳转 footerview
 */

public class CouponTabFooterView extends FrameLayout{
    public TextView bottomText;
    public LayoutInflater inflater;

    public CouponTabFooterView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CouponTabFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CouponTabFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so bottomText is found before setJumpClickListener can be
     * used.
     */
    public final void initView(){
        inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.coupon_list_footer, this);
        bottomText = (TextView) findViewById(R.id.tv_bottom);
    }

    /**
     * Only the bottom text reacts to the listener, not the whole footer. Passing null leaves no
     * handler on it.
     */
    public void setJumpClickListener(@Nullable View.OnClickListener listener){
        bottomText.setOnClickListener(listener);
    }

}
