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

/**
 * Typed access to the views of order_confirm_list_item_layout5.
 */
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
	 * Parameter order differs from field order: textView goes to paymentTextView, linearLayout to
	 * itemLayout and relativeLayout to contentLayout.
	 */
	public OrderConfirmListItemBinding(Object bindingComponent, View root, int i, TextView textView, LinearLayout
			linearLayout, RelativeLayout relativeLayout, ToggleButton toggleButton) {
		super(bindingComponent, root, i);
		this.paymentTextView = textView;
		this.itemLayout = linearLayout;
		this.contentLayout = relativeLayout;
		// The parameter shadows the field, so this. is needed; without it the final field stays
		// unassigned and the class does not compile.
		this.toggleButton = toggleButton;
	}

	public static OrderConfirmListItemBinding bind(@NonNull View view) {
		// Delegates with the default component; the two-argument form is deprecated.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static OrderConfirmListItemBinding bind(@NonNull View view, @Nullable Object obj) {
		return (OrderConfirmListItemBinding) ViewDataBinding.bind(obj, view, R.layout.order_confirm_list_item_layout5)
				;
	}

	@NonNull
	public static OrderConfirmListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OrderConfirmListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean z) {
		// When z is true, the inflated root is added to viewGroup.
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static OrderConfirmListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup
			viewGroup, boolean z, @Nullable Object obj) {
		return (OrderConfirmListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_confirm_list_item_layout5
				, viewGroup, z, obj);
	}

	@Deprecated
	@NonNull
	public static OrderConfirmListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		return (OrderConfirmListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_confirm_list_item_layout5
				, null, false, obj);
	}
}
