package com.df.module.category.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that shows every touch to a listener before its children get it; the
 * listener may consume it.
 */
public class DispatchTouchRelativeLayout extends RelativeLayout {

    /** Sees each touch event first; true consumes it. */
    public interface DispatchTouchListener {
        boolean dispatchEvent(MotionEvent event);
    }

    private DispatchTouchListener mListener;

    public DispatchTouchRelativeLayout(Context context) {
        super(context);
    }

    public DispatchTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDispatchTouchEventListener(DispatchTouchListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mListener != null && mListener.dispatchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
