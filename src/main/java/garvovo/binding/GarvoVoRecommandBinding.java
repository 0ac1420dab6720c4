/*
 * Holds the pager container, banner pager and line indicator of the garvovo_recommand layout, and
 * creates or attaches the binding. The two public inflate methods and bind pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.garvovo_recommand, and a
 * subclass supplies the views through the constructor.
 */
package garvovo.binding;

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
import com.df.module.garvovo.R;

/**
 * Pager container, auto-scrolling banner pager and line indicator of garvovo_recommand. It has
 * no bindable variables.
 */
public abstract class GarvoVoRecommandBinding extends ViewDataBinding {

    @NonNull
    public final LineIndicator lineIndicator;
    @NonNull
    public final RelativeLayout pagerContainer;
    @NonNull
    public final AutoScrollViewPager bannerPager;

    /**
     * Views arrive already found by a subclass; the final fields are assigned here only.
     */
    public GarvoVoRecommandBinding(Object _bindingComponent, View _root, int _localFieldCount, LineIndicator lineIndicator, RelativeLayout pagerContainer, AutoScrollViewPager bannerPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineIndicator = lineIndicator;
        this.pagerContainer = pagerContainer;
        this.bannerPager = bannerPager;
    }

    @NonNull
    public static GarvoVoRecommandBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a
        // container, and the root's layout parameters are not resolved against any parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GarvoVoRecommandBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the root to root immediately; false uses root only to build
        // layout parameters.
        return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GarvoVoRecommandBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GarvoVoRecommandBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.garvovo_recommand, null, false, component);
    }

    @NonNull
    @Deprecated
    public static GarvoVoRecommandBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.garvovo_recommand, root, attachToRoot, component);
    }

    @Deprecated
    public static GarvoVoRecommandBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library made for the view, so the view must be the root of a
        // garvovo_recommand layout.
        return (GarvoVoRecommandBinding) ViewDataBinding.bind(component, view, R.layout.garvovo_recommand);
    }
}
