/*
 * Wraps a full-size NetImageView. setData keeps the RespHeadIcon for the click handler and loads
 * its imgUrl, and a tap forwards its url through GANavigator.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.df.framework.views.NetImageView;
import com.df.module.mine.bean.resp.RespHeadIcon;
import com.priberix.garouter.navigator.GANavigator;

/**
 * One page of the card-bag carousel: the image, which opens its link when tapped.
 */
public class CarouselViewPagerItemView extends FrameLayout {

    private final NetImageView mImageView;
    private RespHeadIcon mHead;

    public CarouselViewPagerItemView(Context context) {
        super(context);
        mImageView = new NetImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setData, or on an item with an empty url, do nothing.
                if (mHead != null && !TextUtils.isEmpty(mHead.url)) {
                    GANavigator.getInstance().forward(mHead.url);
                }
            }
        });
    }

    public void setData(RespHeadIcon head) {
        mHead = head;
        // head must not be null, since its imgUrl is read directly.
        mImageView.setImageUrl(head.imgUrl);
    }
}
