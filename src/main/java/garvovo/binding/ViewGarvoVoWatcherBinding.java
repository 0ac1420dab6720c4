/*
 * Builds instances of the view_garvovo_watcher binding by inflating the layout or by attaching to
 * an existing view. The overloads without a component read DataBindingUtil's default component and
 * forward it to the deprecated overloads, which call ViewDataBinding and cast the result. Storing
 * a new watcher is left to the subclass through setWatcher, and getWatcher reads the same field
 * back.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.utils.view.HackyViewPager;
import com.df.framework.views.GradientButton;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.ImageDetailWatcher;
import com.df.module.garvovo.view.NumberIndicator;

/**
 * Handles to the button, image pager and number indicator of R.layout.view_garvovo_watcher,
 * plus the bindable watcher.
 */
abstract public class ViewGarvoVoWatcherBinding extends ViewDataBinding {

    @NonNull
    final public GradientButton gradientButton;
    @NonNull
    final public HackyViewPager imageViewPager;
    @NonNull
    final public NumberIndicator numIndicator;
    /**
     * The ImageDetailWatcher the layout is bound to; it is null until setWatcher is called.
     */
    @Bindable
    public ImageDetailWatcher watcher;

    /**
     * Takes gradientButton, imageViewPager and numIndicator in that order and forwards the local
     * field count to ViewDataBinding unchanged.
     */
    public ViewGarvoVoWatcherBinding(Object _bindingComponent, View _root, int _localFieldCount, GradientButton gradientButton, HackyViewPager imageViewPager, NumberIndicator numIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradientButton = gradientButton;
        this.imageViewPager = imageViewPager;
        this.numIndicator = numIndicator;
    }

    /**
     * Implementations store the watcher and schedule a rebind; null is accepted.
     */
    public abstract void setWatcher(@Nullable ImageDetailWatcher watcher);

    @Nullable
    public ImageDetailWatcher getWatcher() {
        return watcher;
    }

    @NonNull
    public static ViewGarvoVoWatcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGarvoVoWatcherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGarvoVoWatcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the inflated layout is not view_garvovo_watcher.
        return (ViewGarvoVoWatcherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_watcher, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewGarvoVoWatcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view unattached.
        return (ViewGarvoVoWatcherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_watcher, null, false, component);
    }

    public static ViewGarvoVoWatcherBinding bind(@NonNull View view) {
        // Attaches to an already inflated view instead of creating one, passing the default
        // component on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGarvoVoWatcherBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_garvovo_watcher layout.
        return (ViewGarvoVoWatcherBinding) ViewDataBinding.bind(component, view, R.layout.view_garvovo_watcher);
    }
}
