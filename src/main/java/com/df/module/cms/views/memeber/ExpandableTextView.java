package com.df.module.cms.views.memeber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first three lines and the whole text after a tap; another tap folds it
 * again. The listener hears each change, so that the page can fit its header to the new height.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    /** Hears the text fold or unfold. */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(android.widget.TextView textView, boolean isExpanded);
    }

    private static final int COLLAPSED_LINES = 3;

    private boolean mExpanded;
    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(this);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        mExpanded = !mExpanded;
        setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        if (mListener != null) {
            mListener.onExpandStateChanged(this, mExpanded);
        }
    }
}
