/*
 * Restyles the base quantity stepper after the base constructor has inflated and bound its views:
 * swaps the plus and minus icons and makes the count text black. The plus icon set here matches
 * the one the base setCount uses for the enabled state, while reaching the limit still switches it
 * to the disabled icon.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.df.module.garvovo.R;

/**
 * 「加入购物车」数量选择框的 DF 样式：替换加号、减号图标，数量文字为黑色。
 * <p>
 * 继承自 WareCountView，仅替换按钮样式。
 */
public class WareCountDFView extends WareCountView{

	public WareCountDFView(Context context) {
		super(context);
		this.initView(context);
	}

	public final void initView(Context context) {
		this.addButton.setImageResource(R.drawable.base_layer_plus_circle_pressed);
		this.subButton.setImageResource(R.drawable.ware_count_sub_df_icon_green);
		this.countText.setTextColor(getResources().getColor(R.color.black));
	}

	public WareCountDFView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView(context);
	}
}
