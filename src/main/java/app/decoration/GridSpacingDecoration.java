/*
 * Picks a chip style by position modulo three. Positions 0, 3, 6 and so on draw their left line in
 * white, and all other positions draw it in the given color. Every position gets a bottom line in
 * the given color, and every line uses the configured spacing.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Color;

import divider.DividerItemDecoration;
import style.ChipStyle;
import style.ChipStyleBuilder;

public class GridSpacingDecoration extends DividerItemDecoration {
	public int spacing;
	public int color;

	public GridSpacingDecoration(Context context, int spacing, int color) {
		super(context);
		this.spacing = spacing;
		this.color = color;
	}

	@Override
	public ChipStyle getItemStyle(int id) {
		if (id % 3 == 0) {
			return new ChipStyleBuilder()
					.setLeftLine(true, Color.WHITE, spacing, 0, 0)
					.setBottomLine(true, color, spacing, 0, 0).build();
		} else {
			return new ChipStyleBuilder()
					.setLeftLine(true, color, spacing, 0, 0)
					.setBottomLine(true, color, spacing, 0, 0).build();
		}
	}
}
