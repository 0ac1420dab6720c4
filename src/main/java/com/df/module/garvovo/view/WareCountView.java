/*
 * Quantity stepper of a minus button, a count text and a plus button, inflated through data
 * binding. The three click handlers only forward to the registered OnCountChangeListener and never
 * change the count themselves, so the owner decides the new value and calls setCount. setCount
 * updates the text and enables or disables plus against maxCount, and getCount reads the value
 * back from the displayed text.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.df.module.garvovo.R;
import cart.CartManager;
import garvovo.binding.ViewWareCountBinding;

/**
 * 商品「加入购物车」数量选择框。
 * 包含：
 *      - 减号按钮（-）、数量文字、加号按钮（+）
 * 处理逻辑：
 *      - 点击事件通过 OnCountChangeListener 回调外部
 *      - setCount(int) 更新文字，并在达到 maxCount 时禁用加号
 *
 * 子类 WareCountSmallView / WareCountDFView 调整尺寸和按钮样式。
 */
public class WareCountView extends LinearLayout {

	public ViewWareCountBinding binding;

    public ImageView subButton;     // 减号按钮
    public ImageView addButton;     // 加号按钮
    public DMTickerView countText;    // 数量文字显示
    public int maxCount;            // 加号可点击的数量上限
    public OnCountChangeListener stateListener; // 回调监听器：数量增减/点击事件

	public WareCountView(Context context) {
		super(context);
		this.initView(context);
	}

	private void initView(Context context) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ware_count, this, true);
        // Gives the binding this view, so the layout's expressions can reach it.
        binding.setWareCount(this);
		this.subButton = binding.decreaseButton;
		this.addButton = binding.increaseButton;
		this.countText = binding.countTicker;
		// 9999 when the cart config allows an unlimited count, otherwise 99; read once at
		// construction, so a later config change has no effect on this view.
		maxCount = CartManager.getInstance().getConfig().isUnlimitedCount() ? 9999 : 99;
	}

	/**
     * 「-」按钮点击：通知外部。
     */
	public void onSubClick(View view) {
		if (stateListener != null) {
			stateListener.onSubClick();
		}
	}

    /**
     * 「+」按钮点击：通知外部。
     */
	public void onAddClick(View view) {
		if (stateListener != null) {
			stateListener.onAddClick();
		}
	}

    /**
     * 「数量」文字点击：通知外部。
     */
	public void onCountClick(View view) {
		if (stateListener != null) {
			stateListener.onCountClick();
		}
	}

	/**
	 * Returns the number currently shown; text that does not parse falls back to 1, so "" gives 1
	 * and "5" gives 5.
	 */
	public int getCount() {
        int count = 0;
        try {
            count = Integer.parseInt(countText.getText().toString());
        } catch (Exception e) {
            count = 1;
        }
        return count;
    }

	public void setCount(int count) {
		this.countText.setText(String.valueOf(count));
		// With maxCount 99, a count of 99 or more disables plus and shows the disabled icon, while
		// 98 enables it with the normal icon.
		if (count >= maxCount) {
			this.addButton.setEnabled(false);
			this.addButton.setImageResource(R.drawable.ware_count_add_icon_disable);
		} else {
			this.addButton.setEnabled(true);
			this.addButton.setImageResource(R.drawable.base_layer_plus_circle_pressed);
		}
	}

	public WareCountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView(context);
	}

	/**
	 * 设置数量变化监听器。
	 * @param listener 回调监听器
	 */
	public void setOnStateChangedListener(OnCountChangeListener listener) {
		// Only one listener is kept; a new call replaces the previous one, and null turns all
		// three forwards off.
		this.stateListener = listener;
	}

	/**
     * 数量操作回调接口。
     * 外部通过实现此接口统一处理减/加/点击事件
     */
    public interface OnCountChangeListener {
        void onSubClick();  // 减号点击
        void onAddClick();  // 加号点击
        void onCountClick(); // 数量文字点击
    }
}
