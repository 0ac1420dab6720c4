/*
 * Gives typed access to the item_voucher_footer layout's LinearLayout and its TextView. A subclass
 * supplies both views to the constructor. The static factories either inflate the layout or wrap
 * an existing view. The short overloads pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class ItemVoucherFooterBinding extends ViewDataBinding {

	 /**
	  * Kept apart from the binding's own root, which the constructor receives separately as
	  * rootView.
	  */
	 @NonNull
	 public final LinearLayout root;
	 @NonNull
	 public final TextView tvBottom;

	/**
	 * Stores both views once; the subclass must find them before calling.
	 */
	public ItemVoucherFooterBinding(Object bindingComponent, View rootView, int localFieldCount
			, LinearLayout root
            , TextView tvBottom
	) {
		super(bindingComponent, rootView, localFieldCount);
		this.root = root;
        this.tvBottom = tvBottom;
	}

	@NonNull
	public static ItemVoucherFooterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemVoucherFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Returns a detached hierarchy; the cast holds because the library builds the binding
		// class mapped to this layout.
		return (ItemVoucherFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_footer, null, false, bindingComponent);
	}

	@NonNull
	public static ItemVoucherFooterBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflateWithAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemVoucherFooterBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		// Attaches the root to parent only when attachToParent is true; a null parent gives no
		// layout params.
		return (ItemVoucherFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_footer, parent, attachToParent, bindingComponent);
	}

	public static ItemVoucherFooterBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemVoucherFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps a view already inflated from item_voucher_footer rather than inflating a new one.
		return (ItemVoucherFooterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_voucher_footer);
	}
}
