package com.df.module.category.views.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.df.module.category.R;

/**
 * The "on promotion only" switch above a ware list (layout view_search_filter_promotion). A tap
 * turns it on or off and tells the listener; {@link #setChecked} sets it without telling.
 */
public class SearchFilterPromotionView extends FrameLayout {

    /** Told when a tap turns the switch on or off. */
    public interface OnPromotionCheckedListener {
        void onCheckedChanged(boolean isChecked);
    }

    private boolean mChecked;
    private OnPromotionCheckedListener mListener;

    public SearchFilterPromotionView(Context context) {
        this(context, null);
    }

    public SearchFilterPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_search_filter_promotion, this, true);
        setOnClickListener(v -> {
            setChecked(!mChecked);
            if (mListener != null) {
                mListener.onCheckedChanged(mChecked);
            }
        });
    }

    public void setOnCheckedListener(OnPromotionCheckedListener listener) {
        mListener = listener;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        findViewById(R.id.ll).setSelected(checked);
        findViewById(R.id.tv).setSelected(checked);
        findViewById(R.id.iv).setSelected(checked);
    }
}
