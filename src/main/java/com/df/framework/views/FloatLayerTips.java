package com.df.framework.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.priberix.garouter.navigator.GANavigator;

/**
 * A tip bar laid over a page (below its action bar, or above the bottom). It shows a text, opens
 * the tip's action URL through the navigator when tapped, and hides itself after the given
 * duration (a duration of 0 or less keeps it until it is tapped).
 */
public class FloatLayerTips extends FrameLayout {

    private final TextView mTvTips;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public FloatLayerTips(Context context) {
        this(context, null);
    }

    public FloatLayerTips(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.parseColor("#E6222222"));
        mTvTips = new TextView(context);
        mTvTips.setTextColor(Color.WHITE);
        mTvTips.setGravity(Gravity.CENTER_VERTICAL);
        mTvTips.setMaxLines(2);
        mTvTips.setEllipsize(TextUtils.TruncateAt.END);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mTvTips.setPadding(padding, 0, padding, 0);
        addView(mTvTips, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    /**
     * Shows the tip.
     *
     * @param navigator opens the action when the tip is tapped
     * @param tips      the text shown
     * @param action    URL opened on tap; empty makes a tap only close the tip
     * @param duration  milliseconds before the tip hides itself; 0 or less keeps it shown
     * @param eventFlag the H5 caller's flag for this tip; the tip itself does not read it
     */
    public void show(final GANavigator navigator, String tips, final String action, long duration, String eventFlag) {
        removeCallbacks(mHideRunnable);
        mTvTips.setText(tips);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (navigator != null && !TextUtils.isEmpty(action)) {
                    navigator.forward(action);
                }
            }
        });
        setVisibility(VISIBLE);
        bringToFront();
        if (duration > 0) {
            postDelayed(mHideRunnable, duration);
        }
    }
}
