// Stand-in for Y_DividerItemDecoration (not served by any registry): a RecyclerView decoration that
// leaves room for and draws the side lines each position's Y_Divider describes.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses say in {@link #getDivider(int)} which lines an item at a position has. Each shown line
 * takes its width outside the item and is drawn there in its colour, shortened by its start and end
 * gaps (start is the top or left end).
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** The lines of the item at itemPosition; null means none. */
    public abstract Y_Divider getDivider(int itemPosition);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Y_Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(width(divider.left), width(divider.top), width(divider.right), width(divider.bottom));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Y_Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
            if (divider == null) {
                continue;
            }
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            int lw = width(divider.left);
            int tw = width(divider.top);
            int rw = width(divider.right);
            int bw = width(divider.bottom);
            // Left and right lines run from the top line's outer edge to the bottom line's outer edge.
            drawVertical(c, divider.left, l - lw, l, t - tw, b + bw);
            drawVertical(c, divider.right, r, r + rw, t - tw, b + bw);
            drawHorizontal(c, divider.top, t - tw, t, l, r);
            drawHorizontal(c, divider.bottom, b, b + bw, l, r);
        }
    }

    private void drawVertical(Canvas c, Y_Divider.SideLine line, int left, int right, int top, int bottom) {
        if (line.isHave && right > left) {
            mPaint.setColor(line.color);
            c.drawRect(left, top + px(line.startPaddingDp), right, bottom - px(line.endPaddingDp), mPaint);
        }
    }

    private void drawHorizontal(Canvas c, Y_Divider.SideLine line, int top, int bottom, int left, int right) {
        if (line.isHave && bottom > top) {
            mPaint.setColor(line.color);
            c.drawRect(left + px(line.startPaddingDp), top, right - px(line.endPaddingDp), bottom, mPaint);
        }
    }

    private int width(Y_Divider.SideLine line) {
        return line.isHave ? px(line.widthDp) : 0;
    }

    private int px(float dp) {
        return Math.round(dp * mDensity);
    }
}
