package divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import style.ChipStyle;

/**
 * Draws lines around RecyclerView items as each item's ChipStyle says: the item is offset by each
 * visible line's width, and the line is painted in that gap in its colour.
 */
public abstract class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public DividerItemDecoration(Context context) {
        mPaint.setStyle(Paint.Style.FILL);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * The lines around the item at position.
     */
    public abstract ChipStyle getItemStyle(int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        ChipStyle style = getItemStyle(position);
        outRect.set(width(style.leftLine), width(style.topLine), width(style.rightLine), width(style.bottomLine));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            ChipStyle style = getItemStyle(position);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            ChipStyle.SideLine line = style.leftLine;
            if (width(line) > 0) {
                drawRect(c, line, left - width(line), top - width(style.topLine) + px(line.startPaddingDp),
                        left, bottom + width(style.bottomLine) - px(line.endPaddingDp));
            }
            line = style.topLine;
            if (width(line) > 0) {
                drawRect(c, line, left - width(style.leftLine) + px(line.startPaddingDp), top - width(line),
                        right + width(style.rightLine) - px(line.endPaddingDp), top);
            }
            line = style.rightLine;
            if (width(line) > 0) {
                drawRect(c, line, right, top - width(style.topLine) + px(line.startPaddingDp),
                        right + width(line), bottom + width(style.bottomLine) - px(line.endPaddingDp));
            }
            line = style.bottomLine;
            if (width(line) > 0) {
                drawRect(c, line, left - width(style.leftLine) + px(line.startPaddingDp), bottom,
                        right + width(style.rightLine) - px(line.endPaddingDp), bottom + width(line));
            }
        }
    }

    private void drawRect(Canvas c, ChipStyle.SideLine line, int left, int top, int right, int bottom) {
        mPaint.setColor(line.color);
        c.drawRect(left, top, right, bottom, mPaint);
    }

    private int width(ChipStyle.SideLine line) {
        return line != null && line.visible ? px(line.widthDp) : 0;
    }

    private int px(float dp) {
        return Math.round(dp * mDensity);
    }
}
