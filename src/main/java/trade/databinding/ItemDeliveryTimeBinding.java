/*
 * Abstract holder for the delivery-time item views: week, day and month text, a today tip, a
 * label, and two layouts. Static bind and inflate overloads funnel into ViewDataBinding.bind or
 * inflateInternal with R.layout.item_delivery_time. Those without a component argument pass
 * DataBindingUtil's default component. The constructor stores the views it receives.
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

import com.df.module.trade.R;

public abstract class ItemDeliveryTimeBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout dayViewLayout;

	@NonNull
	public final TextView dayView;

	@NonNull
	public final TextView labelView;

	@NonNull
	public final TextView monthView;

	@NonNull
	public final RelativeLayout recommendLayout;

	@NonNull
	public final TextView todayTipView;

	@NonNull
	public final TextView weekView;

	public ItemDeliveryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView weekView, TextView dayView,
		 TextView monthView, TextView todayTipView, TextView labelView, LinearLayout dayViewLayout,
			RelativeLayout recommendLayout) {
		// _localFieldCount is the observed-field count passed to ViewDataBinding.
		super(_bindingComponent, _root, _localFieldCount);
		// Assignment is by parameter name; weekView, dayView, monthView, todayTipView and
		// labelView are all TextViews, so swapping them at a call site would still compile.
		this.weekView = weekView;
		this.dayView = dayView;
		this.monthView = monthView;
		this.todayTipView = todayTipView;
		this.labelView = labelView;
		this.dayViewLayout = dayViewLayout;
		this.recommendLayout = recommendLayout;
	}

	public static ItemDeliveryTimeBinding bind(@NonNull View view) {
		// The default component is whatever was set on DataBindingUtil, possibly null.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemDeliveryTimeBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from item_delivery_time for the cast to this type to hold.
		return (ItemDeliveryTimeBinding) ViewDataBinding.bind(component, view, R.layout.item_delivery_time);
	}

	@NonNull
	public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean attachToRoot) {
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot true adds the inflated root to viewGroup, and false only borrows its layout
		// params.
		return (ItemDeliveryTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_delivery_time, viewGroup,
				attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// Equivalent to passing a null parent and attachToRoot false.
		return (ItemDeliveryTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_delivery_time, null, false
				, component);
	}
}
