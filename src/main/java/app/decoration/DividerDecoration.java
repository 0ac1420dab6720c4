/*
 * Draws dividers between the cells of a grid-style RecyclerView and reserves space for them.
 * getItemOffsets asks isLastColumn and isLastRow which edges of an item need room, and onDraw
 * paints a strip under each visible child outside the final visible row and a strip to the right
 * of each child that is not last in its span group. Every calculation depends on getSpanCount,
 * which reads the span count from a GridLayoutManager or StaggeredGridLayoutManager.
 */
package app.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DividerDecoration extends RecyclerView.ItemDecoration {
	public static final int[] DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};
	public Drawable divider;

	/**
	 * Default divider will be used
	 */
	public DividerDecoration(Context context) {
		// Reads the theme's listDivider drawable; the typed array is recycled as soon as the
		// drawable has been taken.
		final TypedArray styledAttributes = context.obtainStyledAttributes(DIVIDER_ATTRS);
		divider = styledAttributes.getDrawable(0);
		styledAttributes.recycle();
	}

	/**
	 * Custom divider will be used
	 */
	public DividerDecoration(int color, int size) {
		// A solid rectangle whose intrinsic width and height both equal size, so one value sets
		// the thickness of both the horizontal and the vertical strips.
		final GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.RECTANGLE);
		gradientDrawable.setColor(color);
		gradientDrawable.setSize(size, size);
		divider = gradientDrawable;
	}

	private void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
		final int childCount = parent.getChildCount();
		int spanCount = getSpanCount(parent);
		// With 7 children and 3 spans, 7 % 3 = 1, so only the first 6 get a strip below them; with
		// 6 children, the whole last group of 3 is skipped.
		int lastRowCellCount = childCount % spanCount;
		int ignoreDividerCount = lastRowCellCount == 0 ? spanCount : lastRowCellCount;

		// Items of the last row get no divider below them
		for (int i = 0; i < childCount - ignoreDividerCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			final int left = child.getLeft() - params.leftMargin;
			// Widening by the divider width makes the strip also cover the corner where a vertical
			// strip meets it.
			final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
	}

	private void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
		final int childCount = parent.getChildCount();
		int spanCount = getSpanCount(parent);
		for (int i = 0; i < childCount; i++) {
			// The check uses the child's index among visible views, not its adapter position, so
			// with 3 spans the children at indexes 2, 5 and 8 get no right strip.
			if (i % spanCount != spanCount - 1) {
				final View child = parent.getChildAt(i);
				final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

				final int top = child.getTop() - params.topMargin;
				final int bottom = child.getBottom() + params.bottomMargin;
				final int left = child.getRight() + params.rightMargin;
				final int right = left + divider.getIntrinsicWidth();
				divider.setBounds(left, top, right, bottom);
				divider.draw(canvas);
			}
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int spanCount = getSpanCount(parent);
		int childCount = parent.getAdapter().getItemCount();
		int childViewPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

		// For 7 items in 3 spans, position 6 gets only right space, positions 2 and 5 get only
		// bottom space, and every other position gets both.
		if (isLastColumn(parent, childViewPosition, spanCount, childCount)) // Don't add divider
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		else if (isLastRow(parent, childViewPosition, spanCount, childCount)) // Don't add divider
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		else
			outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
	}

	public final int getSpanCount(RecyclerView parent) {
		// Stays -1 when the layout manager is neither grid type.
		int spanCount = -1;
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
		}
		return spanCount;
	}

	public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			// Grid case: true at the last index of each span group, for example positions 2, 5 and
			// 8 when there are 3 spans.
			if ((pos + 1) % spanCount == 0) {
				return true;
			}
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
			if (orientation == StaggeredGridLayoutManager.VERTICAL) {
				if ((pos + 1) % spanCount == 0) {
					return true;
				}
			} else {
				// Horizontal staggered case: true past the last full multiple of spanCount, so 7
				// items in 3 spans mark only position 6, and 6 items mark none.
				childCount = childCount - childCount % spanCount;
				return pos >= childCount;
			}
		}
		return false;
	}

	public final boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			// Subtracts the size of the final group, whether partial or full: 7 items in 3 spans
			// leave 6, and 6 items leave 3.
			childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
			return pos >= childCount;
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
			int orientation = staggeredGridLayoutManager.getOrientation();
			// StaggeredGridLayoutManager 且纵向滚动
			if (orientation == StaggeredGridLayoutManager.VERTICAL) {
				// Unlike the grid case, an exact multiple subtracts nothing, so 6 items in 3 spans
				// give false for every position.
				childCount = childCount - childCount % spanCount;
				return pos >= childCount;
			} else {
				return (pos + 1) % spanCount == 0;
			}
		}
		return false;
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		// Both passes run in onDraw, so the strips are painted beneath the child views.
		drawVerticalDividers(canvas, parent);
		drawHorizontalDividers(canvas, parent);
	}
}
