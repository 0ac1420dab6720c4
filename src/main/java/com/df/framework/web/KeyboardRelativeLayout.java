package com.df.framework.web;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A root layout that tells its listener whenever its height changes, as it does when the soft
 * keyboard opens or closes; the listener measures the keyboard itself.
 */
public class KeyboardRelativeLayout extends RelativeLayout {

    /** Told after each change of the layout's height. */
    public interface SoftKeyboardListener {
        void onSoftKeyboardChanged();
    }

    private SoftKeyboardListener mListener;

    public KeyboardRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoftKeyboardListener(SoftKeyboardListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener != null && oldh != 0 && h != oldh) {
            mListener.onSoftKeyboardChanged();
        }
    }
}
