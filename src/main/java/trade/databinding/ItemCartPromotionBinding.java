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

/**
 * Typed access to the views of item_cart_promotion2.
 */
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
	 * relativeLayout becomes itemLayout and relativeLayout2 becomes promotionLayout. textView,
	 * textView2 and textView3 are label, value and tip. The first LinearLayout is dashLayout and
	 * the second is detailLayout, so callers must keep this order.
	 */
	public ItemCartPromotionBinding(Object bindingComponent, View root, int i, RelativeLayout relativeLayout,
		 TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, LinearLayout
			linearLayout2, RelativeLayout relativeLayout2) {
		super(bindingComponent, root, i);
		this.itemLayout = relativeLayout;
		this.labelView = textView;
		this.valueView = textView2;
		this.dashLayout = linearLayout;
		this.tipView = textView3;
		this.detailLayout = linearLayout2;
		this.promotionLayout = relativeLayout2;
	}

	public static ItemCartPromotionBinding bind(@NonNull View view) {
		// Uses the default DataBindingComponent, which stays null unless one was set through
		// DataBindingUtil.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemCartPromotionBinding bind(@NonNull View view, @Nullable Object obj) {
		// The cast throws ClassCastException if the binding made for item_cart_promotion2 is of
		// another class.
		return (ItemCartPromotionBinding) ViewDataBinding.bind(obj, view, R.layout.item_cart_promotion2);
	}

	@NonNull
	public static ItemCartPromotionBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemCartPromotionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean z) {
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemCartPromotionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean z, @Nullable Object obj) {
		// z is attachToParent: true adds the inflated view to viewGroup.
		return (ItemCartPromotionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_cart_promotion2, viewGroup,
				z, obj);
	}

	@Deprecated
	@NonNull
	public static ItemCartPromotionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		return (ItemCartPromotionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_cart_promotion2, null,
				false, obj);
	}
}
