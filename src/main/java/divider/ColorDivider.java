/*
 * Supplies a per-position ChipStyle with a single line in the stored color and size: a right-hand
 * line when orientation is 0, or a bottom line for any other value. Without an adapter every
 * position gets the line. With an adapter, the position equal to the adapter's item count minus
 * one gets an empty style, so nothing follows the final item.
 */
package divider;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import style.ChipStyle;
import style.ChipStyleBuilder;

public class ColorDivider extends DividerItemDecoration {

	public int orientation;
	public int color;

	/**
	 * Stays null when the four-argument constructor is used, and then getItemStyle never checks
	 * for a last position.
	 */
	public RecyclerView.Adapter adapter = null;
	public int size;

	public ColorDivider(Context context, int orientation, @ColorInt int color, int size) {
		super(context);
		this.orientation = orientation;
		this.color = color;
		this.size = size;
	}

	public ColorDivider(Context context, RecyclerView.Adapter adapter, int orientation, @ColorInt int color, int size) {
		super(context);
		this.adapter = adapter;
		this.orientation = orientation;
		this.color = color;
		this.size = size;
	}

	@Override
	public ChipStyle getItemStyle(int position) {
		// Both branches build the same two line styles; only the adapter branch first filters out
		// the final position.
		if (adapter == null) {
			if (orientation == 0) {
				return new ChipStyleBuilder()
						.setRightLine(true, color, size, 0, 0)
						.build();
			} else {
				return new ChipStyleBuilder()
						.setBottomLine(true, color, size, 0, 0)
						.build();
			}

		} else {
			// 最后一项不画分割线
			if (position == adapter.getItemCount() - 1) {
				return new ChipStyleBuilder()
						.build();
			} else {
				if (orientation == 0) {
					return new ChipStyleBuilder()
							.setRightLine(true, color, size, 0, 0)
							.build();
				} else {
					return new ChipStyleBuilder()
							.setBottomLine(true, color, size, 0, 0)
							.build();
				}
			}
		}
	}
}
