/*
 * Abstract data-binding holder for the cardbag_carousel_view layout, exposing its page indicator,
 * container and auto-scrolling pager as final fields. Every static factory ends in
 * ViewDataBinding: inflateInternal creates a fresh view tree, and bind wraps an existing one. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * data-binding library picks the concrete subclass from the layout id, so the returned object is
 * that subclass.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.CirclePageIndicator;
import com.df.framework.views.carousel.AutoScrollViewPager;
import com.df.module.mine.R;

public abstract class CardBagCarouselBinding extends ViewDataBinding {
	@NonNull
	public final CirclePageIndicator pageIndicator;
	@NonNull
	public final RelativeLayout container;
	@NonNull
	public final AutoScrollViewPager viewPager;

	/**
	 * Only stores the three views the concrete subclass hands in. _localFieldCount goes up to the
	 * base class, which uses it to size its slots for observed fields.
	 */
	public CardBagCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CirclePageIndicator circlePageIndicator, RelativeLayout relativeLayout, AutoScrollViewPager autoScrollViewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pageIndicator = circlePageIndicator;
		this.container = relativeLayout;
		this.viewPager = autoScrollViewPager;
	}

	/**
	 * Forwards whatever DataBindingUtil.getDefaultComponent() returns as the component to the deprecated overload.
	 */
	@NonNull
	public static CardBagCarouselBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CardBagCarouselBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is given and attachToRoot is false, so the returned root is detached and has
		// no layout params from a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.cardbag_carousel_view, null, false, component);
	}

	@NonNull
	public static CardBagCarouselBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CardBagCarouselBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When root is non-null it supplies layout params, and attachToRoot decides whether the
		// new view is added to it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.cardbag_carousel_view, root, attachToRoot, component);
	}

	public static CardBagCarouselBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CardBagCarouselBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast succeeds only when the library maps view's layout to cardbag_carousel_view, so
		// view must come from that layout.
		return (CardBagCarouselBinding) ViewDataBinding.bind(component, view, R.layout.cardbag_carousel_view);
	}
}
