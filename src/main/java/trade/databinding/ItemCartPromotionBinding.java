/*
 * Abstract holder for the views of the cart-promotion item layout, item_cart_promotion2. The bind
 * and inflate overloads without a component fill in the default DataBindingComponent and delegate
 * to the deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with that layout
 * and cast the result. The constructor just stores the seven views.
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

public abstract class ItemCartPromotionBinding extends ViewDataBinding {

	@NonNull
	public final TextView labelView;

	@NonNull
	public final RelativeLayout itemLayout;

	@NonNull
	public final LinearLayout dashLayout;

	@NonNull
	public final LinearLayout detailLayout;

	@NonNull
	public final RelativeLayout promotionLayout;

	@NonNull
	public final TextView tipView;

	@NonNull
	public final TextView valueView;

	/**
	 * The first RelativeLayout is itemLayout and the second is promotionLayout. The TextViews are
	 * labelView, valueView and tipView. The first LinearLayout is dashLayout and
	 * the second is detailLayout, so callers must keep this order.
	 */
	public ItemCartPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout itemLayout,
		 TextView labelView, TextView valueView, LinearLayout dashLayout, TextView tipView, LinearLayout
			detailLayout, RelativeLayout promotionLayout) {
		// _localFieldCount is the number of observed fields ViewDataBinding tracks for this
		// binding.
		super(_bindingComponent, _root, _localFieldCount);
		// Each field is assigned from the parameter of the same name, so the caller's argument
		// order fixes which view ends up in which field.
		this.itemLayout = itemLayout;
		this.labelView = labelView;
		this.valueView = valueView;
		this.dashLayout = dashLayout;
		this.tipView = tipView;
		this.detailLayout = detailLayout;
		this.promotionLayout = promotionLayout;
	}

	public static ItemCartPromotionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemCartPromotionBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast, so the binding built for this layout must be an
		// ItemCartPromotionBinding subclass.
		return (ItemCartPromotionBinding) ViewDataBinding.bind(component, view, R.layout.item_cart_promotion2);
	}

	@NonNull
	public static ItemCartPromotionBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// Inflates with no parent and attachToRoot false.
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemCartPromotionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean attachToRoot) {
		// Same as the four-argument form with the default component.
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemCartPromotionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot true adds the inflated view to viewGroup.
		return (ItemCartPromotionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_cart_promotion2, viewGroup,
				attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ItemCartPromotionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// A null parent and false mean the view is neither attached nor given layout params from a
		// parent.
		return (ItemCartPromotionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_cart_promotion2, null,
				false, component);
	}
}
