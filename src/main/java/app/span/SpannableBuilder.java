/*
 * SpannableString that adds one-call helpers for attaching size, color, style, click and
 * rounded-label spans to ranges of its fixed text. Most helpers take start and end offsets with
 * exclusive edges. The rounded label instead covers offsets 0 to the title's length, so it works
 * as a prefix.
 */
package app.span;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class SpannableBuilder extends SpannableString {
    public SpannableBuilder(CharSequence source) {
        super(source);
    }

    public void setAbsoluteSize(int size, int start, int end) {
        // The true flag reads size as dp rather than pixels; for example, 14 renders at 28px on a
        // density-2 screen.
        setSpan(new AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Takes color resource ids and resolves them here, unlike setClickable and setForegroundColor,
     * which take resolved color ints.
     */
    public void setRoundedBackground(Context context, String title, @ColorRes int backgroundColorRes, @ColorRes int textColorRes, int radius,boolean isBordered) {
        RoundedBackgroundSpan roundedBackgroundSpan =
                new RoundedBackgroundSpan(context,
                        ContextCompat.getColor(context,backgroundColorRes),
                        ContextCompat.getColor(context,textColorRes),
                        radius,
                        title,
                        isBordered);
        // The label starts at offset 0, so title is expected to be this text's prefix. A title
        // longer than the text gives an end offset past the text, which setSpan rejects with an
        // exception.
        setSpan(roundedBackgroundSpan, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void setClickable(@ColorInt int color, boolean underlined, int start, int end, View.OnClickListener listener) {
        setSpan(new ColoredClickableSpan(color, underlined, listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setForegroundColor(@ColorInt int color, int start, int end) {
        setSpan(new ForegroundColorSpan(color),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setBold(int start, int end) {
        setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * style is a Typeface style constant such as Typeface.ITALIC or Typeface.BOLD_ITALIC.
     */
    public void setStyle(int style, int start, int end) {
        setSpan(new StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
