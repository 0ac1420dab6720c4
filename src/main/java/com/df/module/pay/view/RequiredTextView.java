/*
 * Text view that appends a coloured marker after its text, an asterisk in red by default. The two
 * attribute constructors read prefix, prefix colour and text from XML and apply them through
 * setText(String). That method builds a span that colours only the appended marker.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.df.module.pay.R;

public class RequiredTextView extends AppCompatTextView {

    public String prefix = "*";
    public int prefixColor = Color.RED;

    /**
     * This constructor skips initAttributes, so the field defaults stay and no text is set.
     */
    public RequiredTextView(Context context) {
        super(context);
    }

    public RequiredTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RequiredTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RequiredTextView);
        prefix = a.getString(R.styleable.RequiredTextView_prefix);
        prefixColor = a.getInteger(R.styleable.RequiredTextView_prefix_color, Color.RED);
        String text = a.getString(R.styleable.RequiredTextView_text);
        // A missing or empty prefix falls back to an asterisk, and missing text becomes an empty
        // string, so the span indices below are computed on real strings.
        if (TextUtils.isEmpty(prefix)) {
            prefix = "*";
        }
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        a.recycle();
        setText(text);
    }

    public void setText(String text) {
        Spannable spannableString = new SpannableString(text + prefix);
        // The span covers just the marker, from the end of the text to the end of text plus
        // prefix; "Name" with "*" colours index 4 to 5.
        spannableString.setSpan(
                new ForegroundColorSpan(prefixColor),
                text.length(),
                text.length() + prefix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // Passing a Spannable resolves to the superclass CharSequence overload, not back to this
        // method.
        setText(spannableString);
    }
}
