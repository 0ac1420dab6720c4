package com.df.framework.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A ware's cart stepper: "-", the count and "+". At 0 only "+" shows. A tap tells the listener
 * only; the count changes through {@link #setNumber}, {@link #increase} and {@link #reset}, which
 * the callers run once the cart has taken the change.
 */
public class NumberAddButton extends LinearLayout {

    /** Told when "+" or "-" is tapped. */
    public interface NumberChangeListener {
        void onAdd();

        void onSubtract();
    }

    private final TextView mSubtractButton;
    private final TextView mNumberText;
    private final TextView mAddButton;
    private int mNumber;
    private NumberChangeListener mListener;

    public NumberAddButton(Context context) {
        this(context, null);
    }

    public NumberAddButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = Math.round(28 * getResources().getDisplayMetrics().density);
        mSubtractButton = createButton("-");
        addView(mSubtractButton, new LayoutParams(size, size));
        mNumberText = new TextView(context);
        mNumberText.setGravity(Gravity.CENTER);
        mNumberText.setTextColor(Color.parseColor("#222222"));
        mNumberText.setMinWidth(size);
        addView(mNumberText, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        mAddButton = createButton("+");
        addView(mAddButton, new LayoutParams(size, size));
        mSubtractButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to take away at 0.
                if (mListener != null && mNumber > 0) {
                    mListener.onSubtract();
                }
            }
        });
        mAddButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdd();
                }
            }
        });
        updateViews();
    }

    private TextView createButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#FF680A"));
        return button;
    }

    public void setNumberChangeListener(NumberChangeListener listener) {
        mListener = listener;
    }

    /** Shows the count; 0 or less shows only "+". */
    public void setNumber(int number) {
        mNumber = Math.max(number, 0);
        updateViews();
    }

    /** One more of the ware. */
    public void increase() {
        setNumber(mNumber + 1);
    }

    /** Back to 0, as a reused row starts. */
    public void reset() {
        setNumber(0);
    }

    private void updateViews() {
        int visibility = mNumber > 0 ? VISIBLE : GONE;
        mSubtractButton.setVisibility(visibility);
        mNumberText.setVisibility(visibility);
        mNumberText.setText(String.valueOf(mNumber));
    }
}
