package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The count shown between the minus and plus buttons of a ware count control.
 */
public class DMTickerView extends AppCompatTextView {

    public DMTickerView(Context context) {
        super(context);
    }

    public DMTickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
