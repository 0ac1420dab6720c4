/*
 * Abstract holder for the views of the order-remark dialog layout. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_order_remark, using the default
 * DataBindingComponent when the caller passes none, and casts the binding the library creates to
 * this type. The constructor only stores the views it is given, so a concrete subclass must supply
 * them already found.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.R;

public abstract class DialogOrderRemarkBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleView;

	@NonNull
	public final EditText remarkInput;

	@NonNull
	public final TextView cancelView;

	@NonNull
	public final LinearLayout leftLayout;

	@NonNull
	public final RecyclerView remarkList;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final TextView okView;

	@NonNull
	public final LinearLayout rightLayout;

	/**
	 * Parameter order is not field order. The two LinearLayouts are leftLayout then rightLayout, and
	 * the last two TextViews cancelView then okView, so callers must pass views in this order.
	 */
	public DialogOrderRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
		 EditText remarkInput, LinearLayout leftLayout, LinearLayout rightLayout
			, RecyclerView remarkList, NestedScrollView scrollView, TextView cancelView, TextView okView
		) {
		// _localFieldCount is the observed-field count handed to ViewDataBinding.
		super(_bindingComponent, _root, _localFieldCount);
		// Fields are set by parameter name, so two views of the same type passed in swapped order
		// still compile and land in the wrong fields.
		this.titleView = titleView;
		this.remarkInput = remarkInput;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.remarkList = remarkList;
		this.scrollView = scrollView;
		this.cancelView = cancelView;
		this.okView = okView;
	}

	public static DialogOrderRemarkBinding bind(@NonNull View view) {
		// Passes the default component so the two-argument overload does the binding.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogOrderRemarkBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout ID selects which generated binding class the library builds for this view.
		return (DialogOrderRemarkBinding) ViewDataBinding.bind(component, view, R.layout.dialog_order_remark);
	}

	@NonNull
	public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// Inflates without a parent, so the root is not attached anywhere.
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
												   boolean attachToRoot) {
		// Passes the default component so the four-argument overload does the inflation.
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
												   boolean attachToRoot, @Nullable Object component) {
		return (DialogOrderRemarkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_order_remark, viewGroup, attachToRoot
				, component);
	}

	@Deprecated
	@NonNull
	public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// With no parent, LayoutInflater does not apply the root's layout_ attributes, so whoever
		// adds the view later must set its layout params.
		return (DialogOrderRemarkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_order_remark, null, false, component);
	}
}
