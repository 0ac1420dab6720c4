/*
 * Drives a status-bar-padded action bar with back, search and switch controls, and a middle search
 * area that can shrink to an icon-sized piece. When the XML layout finishes loading, the views are
 * looked up and click handling is wired. Clicks are routed by view id to one listener. The search
 * area's width is set from a 0..1 rate between a 50dp piece and the title's current width, and the
 * same rate fades the full search bar in and the search icon out. The two animators run that rate
 * over 500 ms in one direction or the other.
 */
package com.df.module.category.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.module.category.R;
import com.priberix.gabridge.page.XMLView;

import app.util.DensityUtil;
import app.util.DensityUtils;

public class NearByCategoryActionBar extends XMLView implements View.OnClickListener {
    private ImageView mActionBack,mSearchIcon;
    private TextView mActionSwitch;
    private TextView mActionTitle;
    private ActionBarClickListener mOnActionBarClickListener;
    private Context mContext;
    private RelativeLayout mActionSearchLayout;
    private FrameLayout mMilldeBarLayout;
    private ValueAnimator mPointAnim;
    private LinearLayout mSearchBarLayout;

    /**
     * Collapsed and expanded widths in pixels; recomputed from 50dp and the title's width on every
     * rate update, so they follow layout changes.
     */
    private int mPieceWidth;
    private int mWholeWidth;

    /**
     * Receives the three controls' clicks; set it before the first click, because onClick calls it
     * without a null check.
     */
    public interface ActionBarClickListener {
        void onActionSwitch();

        void onActionBack();

        void onActionSearch();
    }

    public NearByCategoryActionBar(Context context) {
        this(context, null);
    }

    public NearByCategoryActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public void setOnActionBarClickListener(ActionBarClickListener listener) {
        this.mOnActionBarClickListener = listener;
    }

    private void initListener() {
        mActionBack.setOnClickListener(this);
        mActionSearchLayout.setOnClickListener(this);
        mActionSwitch.setOnClickListener(this);
    }

    public void initNearbyActionBar(String title) {
        this.mActionTitle.setText(title);

        mActionSwitch.setVisibility(VISIBLE);
        mMilldeBarLayout.setVisibility(VISIBLE);
    }

    private void initView() {
        // Top padding equal to the status bar height keeps the bar's content below the status bar.
        this.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
        mActionBack = (ImageView) findViewById(R.id.action_back);
        mActionSearchLayout = (RelativeLayout) findViewById(R.id.nearby_search_layout);
        mActionSwitch = (TextView) findViewById(R.id.action_switch);
        mActionTitle = (TextView) findViewById(R.id.action_title);
        mMilldeBarLayout  = (FrameLayout)findViewById(R.id.nearby_title_middle_layout);
        // The search bar is looked up inside the middle frame, so that frame must already be
        // resolved.
        mSearchBarLayout = (LinearLayout)mMilldeBarLayout.findViewById(R.id.search_titlebar_layout);
        mSearchIcon = (ImageView)findViewById(R.id.action_search);
    }

    /**
     * The id decides which callback runs; ids other than these three are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.action_back) {
            mOnActionBarClickListener.onActionBack();
        } else if (id == R.id.nearby_search_layout) {
            mOnActionBarClickListener.onActionSearch();
        } else if (id == R.id.action_switch) {
            mOnActionBarClickListener.onActionSwitch();
        }
    }

    /**
     * Every view field is assigned only here, so the other public methods must not run before the
     * layout has loaded.
     */
    @Override
    public void onXMLViewLoaded() {
        super.onXMLViewLoaded();
        initView();
        initListener();
    }

    /**
     * Alpha 0 with the listener removed hides and disables the switch while keeping its layout
     * space; setRightLayoutParams restores both.
     */
    public void setLeftLayoutParams() {
        mActionSwitch.setAlpha(0);
        mActionSwitch.setOnClickListener(null);
    }

    public void setRightLayoutParams() {
        mActionSwitch.setAlpha(1);
        mActionSwitch.setOnClickListener(this);
    }

    /**
     * The width is interpolated linearly: with a 150 px piece, a 600 px title and rate 0.5, it is
     * (600 - 150) * 0.5 + 150 = 375. At rate 1 the full search bar is opaque and the icon is
     * invisible; at 0 the reverse.
     */
    public void setTranslateWithRate(float rate) {
        mPieceWidth = (int) DensityUtil.dp2px(getContext(), 50);
        mWholeWidth = mActionTitle.getWidth();

        int width = (int) ((mWholeWidth - mPieceWidth) * rate + mPieceWidth);
        // The cast requires the search layout's parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)mActionSearchLayout.getLayoutParams();
        params.width = width;
        mActionSearchLayout.setLayoutParams(params);
        mSearchBarLayout.setAlpha(rate);
        mSearchIcon.setAlpha(1 - rate);
    }

    /**
     * Collapses the search area: the animated width runs from the title width down to the piece,
     * so the rate goes from 1 to 0.
     */
    public void setMiddleLayoutAnimatorDown() {
        mPieceWidth = (int)DensityUtil.dp2px(getContext(), 50);
        mWholeWidth = mActionTitle.getWidth();
        // The animator is built and started on a posted runnable, after the current pass of the
        // message queue.
        post(new Runnable() {
            @Override
            public void run() {
                mPointAnim = ValueAnimator.ofInt(mWholeWidth,mPieceWidth);
                mPointAnim.setDuration(500);
                mPointAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int width = (Integer)animation.getAnimatedValue();
                        // Maps the animated width back to a 0..1 rate. For example, width 375 with
                        // piece 150 and whole 600 gives 225 / 450 = 0.5.
                        float rate = (width - mPieceWidth) / (float)(mWholeWidth - mPieceWidth);
                        setTranslateWithRate(rate);
                    }
                });
                mPointAnim.start();
            }
        });
    }

    /**
     * Expands the search area: the width runs from the piece up to the title width, so the rate
     * goes from 0 to 1 over 500 ms.
     */
    public void setMiddleLayoutAnimatorUp() {
        mPieceWidth = (int)DensityUtil.dp2px(getContext(), 50);
        mWholeWidth = mActionTitle.getWidth();
        post(new Runnable() {
            @Override
            public void run() {
                mPointAnim = ValueAnimator.ofInt(mPieceWidth,mWholeWidth);
                mPointAnim.setDuration(500);
                mPointAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int width = (Integer)animation.getAnimatedValue();
                        float rate = (width - mPieceWidth) / (float)(mWholeWidth - mPieceWidth);
                        setTranslateWithRate(rate);
                    }
                });
                mPointAnim.start();
            }
        });
    }
}
