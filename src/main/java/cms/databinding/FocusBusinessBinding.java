/*
 * Holds typed references to a pull-to-refresh view, an empty-state view and a list view from the
 * focus_business_native_view layout, and offers static factories that produce such a holder. The
 * inflateView overloads parse that layout through ViewDataBinding.inflateInternal, while bindView
 * wraps a view tree that was already inflated from it. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so the
 * layout id is named in only three places.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public abstract class FocusBusinessBinding extends ViewDataBinding {
    @NonNull
    public final com.df.framework.views.refreshlayout.PullToRefreshLottieView refreshView;
    @NonNull
    public final com.df.framework.views.EmptyView emptyView;
    @NonNull
    public final android.widget.ListView listView;

    /**
     * Subclasses locate the three views and pass them in; _localFieldCount goes to ViewDataBinding
     * as the number of observable fields this binding tracks.
     */
    public FocusBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.df.framework.views.refreshlayout.PullToRefreshLottieView refreshView
        , com.df.framework.views.EmptyView emptyView
        , android.widget.ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
        this.emptyView = emptyView;
        this.listView = listView;
    }

    @NonNull
    public static FocusBusinessBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FocusBusinessBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the tree detached, so the caller must add
        // getRoot() to a container itself.
        return (FocusBusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.focus_business_native_view, null, false, bindingComponent);
    }
    @NonNull
    public static FocusBusinessBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FocusBusinessBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FocusBusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.focus_business_native_view, root, attachToRoot, bindingComponent);
    }
    public static FocusBusinessBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FocusBusinessBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // The result is cast to this type, so root is expected to be the top view of a
        // focus_business_native_view tree.
        return (FocusBusinessBinding)bind(bindingComponent, root, R.layout.focus_business_native_view);
    }
}
