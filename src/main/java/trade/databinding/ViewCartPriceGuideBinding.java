/*
 * Abstract holder for the cart price guide views: an icon, a message text, a frame and a relative
 * layout. Each bind or inflate overload reaches ViewDataBinding.bind or inflateInternal with
 * R.layout.view_cart_price_guide. Overloads without a component fill in DataBindingUtil's default
 * component, and each casts the result to this type. The constructor stores its four views by
 * name.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class ViewCartPriceGuideBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout contentFrame;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final TextView messageView;

	@NonNull
	public final RelativeLayout guideLayout;

	public ViewCartPriceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
		 RelativeLayout guideLayout, FrameLayout contentFrame, TextView messageView) {
		// _localFieldCount is the number of observable fields the superclass tracks.
		super(_bindingComponent, _root, _localFieldCount);
		// The four views all have distinct types, so a wrong argument order fails to compile.
		this.iconView = iconView;
		this.contentFrame = contentFrame;
		this.messageView = messageView;
		this.guideLayout = guideLayout;
	}

	public static ViewCartPriceGuideBinding bind(@NonNull View view) {
		// Binds using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewCartPriceGuideBinding bind(@NonNull View view, @Nullable Object component) {
		// The view passed must be the root of view_cart_price_guide for the cast to hold.
		return (ViewCartPriceGuideBinding) ViewDataBinding.bind(component, view, R.layout.view_cart_price_guide);
	}

	@NonNull
	public static ViewCartPriceGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// No parent, not attached.
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ViewCartPriceGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup
			, boolean attachToRoot) {
		// When attachToRoot is true the inflated root is added to viewGroup; when false, viewGroup only
		// supplies layout params.
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewCartPriceGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup
			viewGroup, boolean attachToRoot, @Nullable Object component) {
		return (ViewCartPriceGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_cart_price_guide, viewGroup
				, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ViewCartPriceGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// Same as the four-argument form with a null parent and attachToRoot false.
		return (ViewCartPriceGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_cart_price_guide, null,
				false, component);
	}
}
