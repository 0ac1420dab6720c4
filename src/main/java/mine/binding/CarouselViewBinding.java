/*
 * Gives typed access to the three views of the carousel layout: a line indicator, a container
 * layout and an auto-scrolling pager. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with the dm_vip_carousel_view layout. Each bind overload passes
 * an existing view to ViewDataBinding.bind for the same layout. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so the object
 * returned is a subclass instance that supplies the view references through the constructor.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.LineIndicator;
import com.df.framework.views.carousel.AutoScrollViewPager;
import com.df.module.mine.R;

public abstract class CarouselViewBinding extends ViewDataBinding {
    @NonNull
    public final LineIndicator lineIndicator;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AutoScrollViewPager carouselPager;

    /**
     * The views arrive already resolved; this constructor only stores them and forwards the
     * binding component, root and local field count to ViewDataBinding.
     */
    public CarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LineIndicator lineIndicator, RelativeLayout container, AutoScrollViewPager carouselPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineIndicator = lineIndicator;
        this.container = container;
        this.carouselPager = carouselPager;
    }

    @NonNull
    public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dm_vip_carousel_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root is never attached and gets no layout params from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dm_vip_carousel_view, null, false, component);
    }

    public static CarouselViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarouselViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dm_vip_carousel_view; a view from another layout
        // does not yield this type.
        return (CarouselViewBinding)ViewDataBinding.bind(component, view, R.layout.dm_vip_carousel_view);
    }
}
