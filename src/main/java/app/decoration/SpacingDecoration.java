/*
 * Gives position 0 both a left and a right line, and gives every later position only a right line.
 * All of these lines pass 0 as the second argument and 10 as the third.
 */
package app.decoration;

import android.content.Context;

import divider.DividerItemDecoration;
import style.ChipStyle;
import style.ChipStyleBuilder;

public class SpacingDecoration extends DividerItemDecoration {
	public SpacingDecoration(Context context) {
		super(context);
	}

	@Override
	public ChipStyle getItemStyle(int id) {
		if(id==0){
			return new ChipStyleBuilder()
					.setLeftLine(true,0,10,0,0)
					.setRightLine(true,0,10,0,0).build();
		}
		return new ChipStyleBuilder().setRightLine(true,0,10,0,0).build();
	}
}
