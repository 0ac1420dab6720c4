/*
 * Supplies per-position chip styles to a divider decoration so that interior items alternate their
 * side lines, while the first and last adapter positions get a default style. The last position is
 * recomputed from the held adapter's item count on every call, so it follows inserts and removals.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import divider.DividerItemDecoration;
import style.ChipStyle;
import style.ChipStyleBuilder;

public class AlternatingDecoration extends DividerItemDecoration {
	public RecyclerView.Adapter adapter;
	public int backgroundColor = Color.parseColor("#f5f5f5");

	public AlternatingDecoration(Context context, RecyclerView.Adapter adapter) {
		super(context);
		this.adapter = adapter;
	}

	@Override
	public ChipStyle getItemStyle(int id) {
		int lastId = adapter.getItemCount() - 1;
		if (id == 0 || id == lastId) {
			return new ChipStyleBuilder().build();
		} else {
			// Odd positions pass 10 to the left line and 5 to the right line, and even interior
			// positions swap these, so position 2 gets left 5 and right 10; every interior item
			// also gets a bottom line of 10.
			if (id % 2 == 1) {
				return new ChipStyleBuilder()
						.setLeftLine(true, backgroundColor, 10, 0, 0)
						.setRightLine(true, backgroundColor, 5, 0, 0)
						.setBottomLine(true, backgroundColor, 10, 0, 0).build();
			} else {
				return new ChipStyleBuilder()
						.setLeftLine(true, backgroundColor, 5, 0, 0)
						.setRightLine(true, backgroundColor, 10, 0, 0)
						.setBottomLine(true, backgroundColor, 10, 0, 0).build();
			}
		}
	}
}
