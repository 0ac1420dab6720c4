package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.text.StringHelper;
import app.util.DensityUtils;
import widget.BrandGroup;

/**
 * Draws a header strip above the first item of each title group, plus a pinned header at the top.
 * items must be indexed by adapter position and stay in step with the adapter.
 */
public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {
	public int headerHeight;
	public int headerColor;
	public int textColor;
	public Paint textPaint;
	public Rect textBounds;
	public int textSize;
	public int textX;
	public List<BrandGroup> items;

	public SectionHeaderDecoration(Context context, List<BrandGroup> items) {
		this.items = items;
		initPaints(context);
	}

	/**
	 * Draws a header decoration for the item at given adapter position in the drawCanvas.
	 *
	 * @param drawCanvas Canvas instance to which items will be drawn
	 * @param left       Left coordinate of the RecyclerView's drawable area
	 * @param right      Right coordinate of the RecyclerView's drawable area
	 * @param view       View which is used to calculated header position
	 * @param params     The LayoutParams of the {@param view}
	 * @param position   The adapter position of the {@param view} item
	 */
	public final void drawHeader(Canvas drawCanvas, int left, int right, View view, RecyclerView.LayoutParams params, int position) {
		// Background and text share one Paint, so the colour is set before each draw.
		textPaint.setColor(headerColor);
		// The strip fills the headerHeight gap that getItemOffsets reserves above the view.
		drawCanvas.drawRect(left, view.getTop() - params.topMargin - headerHeight, right, view.getTop() - params.topMargin, textPaint);
		textPaint.setColor(textColor);
		if (items.get(position).title == null) {
			return;
		}
		textPaint.getTextBounds(items.get(position).title, 0, items.get(position).title.length(), textBounds);
		// Baseline sits (headerHeight/2 - textHeight/2) above the view's top margin. Example:
		// headerHeight 44, text height 20 gives a baseline 12 px above it.
		drawCanvas.drawText(items.get(position).title, textX, view.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), textPaint);
	}

	/**
	 * Initializes header text and background paints.
	 *
	 * @param context Context from which screen properties would be read and used for preparing paints
	 */
	public final void initPaints(Context context) {
		textPaint = new Paint();
		textBounds = new Rect();
		// Sizes come from dp and sp so they scale with screen density.
		textX = DensityUtils.dp2px(context, 15);
		headerHeight = DensityUtils.dp2px(context, 22);
		textSize = DensityUtils.sp2px(context, 14);
		headerColor = Color.parseColor("#f5f5f5");
		textColor = Color.parseColor("#666666");
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		int adapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

		// A negative position gets no offset here and keeps whatever super set.
		if (adapterPosition > -1) {
			if (adapterPosition == 0) {
				outRect.set(0, headerHeight, 0, 0);
			} else {
				String currentHeaderName = items.get(adapterPosition).title;
				String previousHeaderName = items.get(adapterPosition - 1).title;

				// This rule must match onDraw, or a header is drawn without a gap or a gap stays
				// empty. Blank titles never start a new header.
				if (!StringHelper.isBlank(currentHeaderName) && !currentHeaderName.equals(previousHeaderName)) {
					outRect.set(0, headerHeight, 0, 0);
				} else {
					outRect.set(0, 0, 0, 0);
				}
			}
		}
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(canvas, parent, state);
		int leftBound = parent.getPaddingLeft();
		int rightBound = parent.getWidth() - parent.getPaddingRight();
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			int adapterPosition = params.getViewAdapterPosition();

			if (adapterPosition > -1) {
				if (adapterPosition == 0) {
					drawHeader(canvas, leftBound, rightBound, child, params, adapterPosition);
				} else {
					String currentHeaderName = items.get(adapterPosition).title;
					String previousHeaderName = items.get(adapterPosition - 1).title;

					if (!StringHelper.isBlank(currentHeaderName) && !currentHeaderName.equals(previousHeaderName)) {
						drawHeader(canvas, leftBound, rightBound, child, params, adapterPosition);
					}
				}
			}
		}
	}

	@Override
	public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		// The cast requires a LinearLayoutManager.
		int topChildPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
		if (topChildPosition == -1) {
			return;
		}
		String currentHeader = items.get(topChildPosition).title;
		RecyclerView.ViewHolder topHolder = parent.findViewHolderForLayoutPosition(topChildPosition);
		if (topHolder == null) {
			return;
		}
		View topChild = topHolder.itemView;
		boolean isTranslated = false;

		// If any header is available on top of list and container's new header name is different from current header name, then put current translated view to new position
		int nextHeaderPosition = topChildPosition + 1;
		// When the next item starts a new title and the top child's bottom is above headerHeight,
		// the pinned header is pushed up by the overlap. Example: headerHeight 44 and child bottom
		// at 30 translate it by -14.
		if (nextHeaderPosition < items.size() && currentHeader != null && !currentHeader.equals(items.get(nextHeaderPosition).title) && topChild.getHeight() + topChild.getTop() < headerHeight) {
			isTranslated = true;
			canvas.save();
			canvas.translate(0, topChild.getHeight() + topChild.getTop() - headerHeight);
		}

		textPaint.setColor(headerColor);
		canvas.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, textPaint);

		textPaint.setColor(textColor);
		if (currentHeader != null) {
			textPaint.getTextBounds(currentHeader, 0, currentHeader.length(), textBounds);
			// Same centring as drawHeader, measured from the padding top: headerHeight 44 and text
			// height 20 put the baseline at paddingTop + 32.
			canvas.drawText(currentHeader, textX, parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), textPaint);
		}

		//If we have pushed top decoration view outside drawing area,
		//we need to reset canvas to it's earlier position to let child views be drawn without any translation
		if (isTranslated) {
			// Must pair with the save() above so children are drawn untranslated.
			canvas.restore();
		}
	}
}
