/*
 * Abstract holder for the order-confirm list item views: a payment text, two layouts and a custom
 * ToggleButton. Every factory method ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.order_confirm_list_item_layout5 and casts the result. Overloads without a component use
 * DataBindingUtil's default one. Subclasses pass already found views to the constructor, which
 * only stores them.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.trade.R;

public abstract class OrderConfirmListItemBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout itemLayout;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final TextView paymentTextView;

	@NonNull
	public final ToggleButton toggleButton;

	/**
	 * Parameter order differs from field order: paymentTextView comes first, then itemLayout and
	 * contentLayout.
	 */
	public OrderConfirmListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView paymentTextView, LinearLayout
			itemLayout, RelativeLayout contentLayout, ToggleButton toggleButton) {
		// _localFieldCount tells ViewDataBinding how many observable fields to track.
		super(_bindingComponent, _root, _localFieldCount);
		this.paymentTextView = paymentTextView;
		this.itemLayout = itemLayout;
		this.contentLayout = contentLayout;
		// toggleButton is the only parameter of its type, so it cannot be swapped with another
		// view at a call site.
		this.toggleButton = toggleButton;
	}

	public static OrderConfirmListItemBinding bind(@NonNull View view) {
		// Delegates with the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static OrderConfirmListItemBinding bind(@NonNull View view, @Nullable Object component) {
		return (OrderConfirmListItemBinding) ViewDataBinding.bind(component, view, R.layout.order_confirm_list_item_layout5)
				;
	}

	@NonNull
	public static OrderConfirmListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// No parent and no attachment; the caller adds the returned root itself.
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OrderConfirmListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean attachToRoot) {
		// When attachToRoot is true, the inflated root is added to viewGroup.
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static OrderConfirmListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup
			viewGroup, boolean attachToRoot, @Nullable Object component) {
		return (OrderConfirmListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_confirm_list_item_layout5
				, viewGroup, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static OrderConfirmListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// A null parent means the root's XML layout_ attributes are not applied until the view is
		// added somewhere.
		return (OrderConfirmListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_confirm_list_item_layout5
				, null, false, component);
	}
}
