// Stand-in for Y_DividerItemDecoration (not served by any registry): the four side lines of one item.
package com.yanyusong.y_divideritemdecoration;

/**
 * The lines drawn on the left, top, right and bottom of one item; made by {@link Y_DividerBuilder}.
 */
public class Y_Divider {

    final SideLine left;
    final SideLine top;
    final SideLine right;
    final SideLine bottom;

    Y_Divider(SideLine left, SideLine top, SideLine right, SideLine bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** One side: shown or not, its colour, its width and the gaps at its two ends, in dp. */
    static final class SideLine {
        final boolean isHave;
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.isHave = isHave;
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
