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
 * Typed access to the views of item_delivery_time.
 */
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

	/**
	 * The five TextViews map in order to week, day, month, today tip and label, then the
	 * LinearLayout goes to dayViewLayout and the RelativeLayout to recommendLayout. All five
	 * TextViews share a type, so a misordered call still compiles and binds the wrong views.
	 */
	public ItemDeliveryTimeBinding(Object bindingComponent, View root, int i, TextView textView, TextView textView2,
		 TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout,
			RelativeLayout relativeLayout) {
		// i is the observed-field count passed to ViewDataBinding.
		super(bindingComponent, root, i);
		this.weekView = textView;
		this.dayView = textView2;
		this.monthView = textView3;
		this.todayTipView = textView4;
		this.labelView = textView5;
		this.dayViewLayout = linearLayout;
		this.recommendLayout = relativeLayout;
	}

	public static ItemDeliveryTimeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemDeliveryTimeBinding bind(@NonNull View view, @Nullable Object obj) {
		return (ItemDeliveryTimeBinding) ViewDataBinding.bind(obj, view, R.layout.item_delivery_time);
	}

	@NonNull
	public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean z) {
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean z, @Nullable Object obj) {
		return (ItemDeliveryTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_delivery_time, viewGroup,
				z, obj);
	}

	@Deprecated
	@NonNull
	public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		// With no parent and no attach, the caller has to add the view itself.
		return (ItemDeliveryTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_delivery_time, null, false
				, obj);
	}
}
