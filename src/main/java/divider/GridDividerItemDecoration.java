package divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the cells of a grid with spanCount columns: on the right of every cell
 * but the last column and below every row but the last, plus above the first row and below the
 * last one when asked. The drawable's intrinsic width and height are the gaps.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final Drawable drawable;
    private final boolean showTop;
    private final boolean showBottom;

    private GridDividerItemDecoration(Builder builder) {
        this.spanCount = Math.max(1, builder.spanCount);
        this.drawable = builder.drawable;
        this.showTop = builder.showTop;
        this.showBottom = builder.showBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        boolean firstRow = position < spanCount;
        boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
        int w = Math.max(0, drawable.getIntrinsicWidth());
        int h = Math.max(0, drawable.getIntrinsicHeight());
        // The gaps are shared so that each column keeps the same width.
        outRect.left = column * w / spanCount;
        outRect.right = w - (column + 1) * w / spanCount;
        outRect.top = firstRow && showTop ? h : 0;
        outRect.bottom = !lastRow || showBottom ? h : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int h = Math.max(0, drawable.getIntrinsicHeight());
            int w = Math.max(0, drawable.getIntrinsicWidth());
            if (child.getBottom() < bounds.bottom) {
                drawable.setBounds(bounds.left, child.getBottom(), bounds.right, Math.min(bounds.bottom, child.getBottom() + h));
                drawable.draw(c);
            }
            if (child.getTop() > bounds.top) {
                drawable.setBounds(bounds.left, bounds.top, bounds.right, child.getTop());
                drawable.draw(c);
            }
            if (child.getRight() < bounds.right) {
                drawable.setBounds(child.getRight(), bounds.top, Math.min(bounds.right, child.getRight() + w), bounds.bottom);
                drawable.draw(c);
            }
            if (child.getLeft() > bounds.left) {
                drawable.setBounds(bounds.left, bounds.top, child.getLeft(), bounds.bottom);
                drawable.draw(c);
            }
        }
    }

    /**
     * Collects the span count, the drawable and the edge flags.
     */
    public static class Builder {
        private final Context context;
        private final int spanCount;
        private Drawable drawable;
        private boolean showTop;
        private boolean showBottom;

        public Builder(Context context, int spanCount) {
            this.context = context;
            this.spanCount = spanCount;
        }

        public Builder setDrawable(@DrawableRes int resId) {
            this.drawable = ContextCompat.getDrawable(context, resId);
            return this;
        }

        public Builder showTop(boolean show) {
            this.showTop = show;
            return this;
        }

        public Builder showBottom(boolean show) {
            this.showBottom = show;
            return this;
        }

        public GridDividerItemDecoration build() {
            return new GridDividerItemDecoration(this);
        }
    }
}
