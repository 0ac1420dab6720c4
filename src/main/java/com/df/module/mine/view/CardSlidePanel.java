package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A stack of cards (CardItemView, the top card last). As the top card's springs move it away from
 * its place, the card under it grows back from its stacked size to full size.
 */
public class CardSlidePanel extends FrameLayout {

    /** The size of a card lying under another, relative to full size. */
    private static final float STACKED_SCALE = 0.9f;

    public CardSlidePanel(Context context) {
        super(context);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by a card each time its springs move it.
     */
    public void onItemMoved(CardItemView item) {
        int index = indexOfChild(item);
        if (index <= 0 || getWidth() == 0) {
            return;
        }
        View below = getChildAt(index - 1);
        float distance = Math.abs(item.getLeft() - getPaddingLeft()) + Math.abs(item.getTop() - getPaddingTop());
        float rate = Math.min(1f, distance / getWidth());
        float scale = STACKED_SCALE + (1f - STACKED_SCALE) * rate;
        below.setScaleX(scale);
        below.setScaleY(scale);
    }
}
