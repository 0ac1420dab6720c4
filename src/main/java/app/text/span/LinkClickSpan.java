/*
 * A clickable text span that forwards clicks to an optional listener and draws the link grey and
 * underlined.
 */
package app.text.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.df.framework.R;

/**
 * 文本空间的点击
 */
public class LinkClickSpan extends ClickableSpan {
    public Context context;
    public View.OnClickListener clickListener;

    public LinkClickSpan(Context context, View.OnClickListener listener) {
        this.context = context;
        clickListener = listener;
    }


    @Override
    public void onClick(@NonNull View widget) {
        // A null listener makes clicks do nothing.
        if (clickListener != null)
            clickListener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // context must be non-null here; the colour is looked up from framework resources each
        // time the draw state is updated.
        ds.setColor(context.getResources().getColor(R.color.color_666666));
        ds.setUnderlineText(true);
    }

}
