/*
 * Adds space between the items of a linear RecyclerView and paints a drawable into it. The builder
 * collects orientation, divider resource and edge flags, and the private constructor resolves the
 * drawable once. getItemOffsets reserves the gap beside each item, and onDraw paints the drawable
 * into that same gap for every attached child. Both use size() and the same first/last rules, so
 * the painted area always matches the reserved space.
 */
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
 * Puts a drawable between the items of a linear list: under each item of a vertical list, right
 * of each item of a horizontal one. The drawable's intrinsic height (vertical) or width
 * (horizontal) is the gap. Before the first item and after the last there is none unless asked.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only HORIZONTAL is tested for, so any orientation other than 0 lays the list out as
     * vertical.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;
    private final Drawable mDivider;
    private final boolean mShowFirst;
    private final boolean mShowLast;

    private SpacingItemDecoration(SpacingItemDecorationBuilder builder) {
        mOrientation = builder.mOrientation;
        // A resource id of 0 means no divider was set; mDivider is then null, size() returns 0 and
        // nothing is reserved or drawn.
        mDivider = builder.mDividerRes == 0 ? null : ContextCompat.getDrawable(builder.mContext, builder.mDividerRes);
        mShowFirst = builder.mShowFirst;
        mShowLast = builder.mShowLast;
    }

    /**
     * Drawables without an intrinsic size report -1, which is clamped to 0 so offsets never go
     * negative.
     */
    private int size() {
        if (mDivider == null) {
            return 0;
        }
        return Math.max(0, mOrientation == HORIZONTAL ? mDivider.getIntrinsicWidth() : mDivider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Cleared first so that a detached item, or a list without an adapter, gets no offset at
        // all.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int size = size();
        boolean last = position == adapter.getItemCount() - 1;
        // Example with 3 items, size 4 and both flags false: position 0 gets before 0 and after 4,
        // position 1 gets after 4, and position 2 (the last) gets after 0.
        int before = position == 0 && mShowFirst ? size : 0;
        int after = !last || mShowLast ? size : 0;
        if (mOrientation == HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int size = size();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (size == 0 || adapter == null) {
            return;
        }
        // Only the attached children are walked, so off-screen items cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean last = position == adapter.getItemCount() - 1;
            if (mOrientation == HORIZONTAL) {
                int top = child.getTop();
                int bottom = child.getBottom();
                if (position == 0 && mShowFirst) {
                    // The divider sits just outside the child's margin, inside the inset that
                    // getItemOffsets reserved.
                    int right = child.getLeft() - params.leftMargin;
                    draw(c, right - size, top, right, bottom);
                }
                if (!last || mShowLast) {
                    int left = child.getRight() + params.rightMargin;
                    draw(c, left, top, left + size, bottom);
                }
            } else {
                int left = child.getLeft();
                int right = child.getRight();
                if (position == 0 && mShowFirst) {
                    int bottom = child.getTop() - params.topMargin;
                    draw(c, left, bottom - size, right, bottom);
                }
                if (!last || mShowLast) {
                    int top = child.getBottom() + params.bottomMargin;
                    draw(c, left, top, right, top + size);
                }
            }
        }
    }

    /**
     * Only reached when size() is above 0, which guarantees mDivider is not null.
     */
    private void draw(Canvas c, int left, int top, int right, int bottom) {
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    /**
     * Sets up a SpacingItemDecoration; the list is vertical unless an orientation is given.
     */
    public static class SpacingItemDecorationBuilder {
        private final Context mContext;
        private final int mOrientation;
        private int mDividerRes;
        private boolean mShowFirst;
        private boolean mShowLast;

        public SpacingItemDecorationBuilder(Context context) {
            this(context, VERTICAL);
        }

        /**
         * orientation: HORIZONTAL (0) or VERTICAL (1).
         */
        public SpacingItemDecorationBuilder(Context context, int orientation) {
            mContext = context;
            mOrientation = orientation;
        }

        /**
         * The id is stored here and resolved into a drawable only when build() runs, using the
         * builder's context.
         */
        public SpacingItemDecorationBuilder setDividerDrawable(@DrawableRes int dividerRes) {
            mDividerRes = dividerRes;
            return this;
        }

        public SpacingItemDecorationBuilder setShowFirst(boolean showFirst) {
            mShowFirst = showFirst;
            return this;
        }

        public SpacingItemDecorationBuilder setShowLast(boolean showLast) {
            mShowLast = showLast;
            return this;
        }

        /**
         * Each call creates a new decoration and loads the divider resource again.
         */
        public SpacingItemDecoration build() {
            return new SpacingItemDecoration(this);
        }
    }
}
