/*
 * Exposes the views of the focus_business_show_view layout as final typed fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in one of two ViewDataBinding helpers, inflateInternal or bind, and each
 * passes the same layout id. The shorter overloads only add DataBindingUtil's default component
 * and delegate. A concrete subclass finds the views and passes them to the constructor, which
 * stores them once.
 */
package cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FocusBusinessShowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.df.framework.views.refreshlayout.PullToRefreshLottieView refreshLayout;
    @NonNull
    public final com.df.framework.views.EmptyView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Receives the four views already found by the subclass and hands the component, root and
     * local field count to ViewDataBinding. The fields are final, so these references stay fixed
     * for the life of the binding.
     */
    public FocusBusinessShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.df.framework.views.refreshlayout.PullToRefreshLottieView refreshLayout
        , com.df.framework.views.EmptyView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    @NonNull
    public static FocusBusinessShowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FocusBusinessShowBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only adds the default component; the parent and attach choice pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FocusBusinessShowBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The parent and attach flag go straight to the inflater, so with attachToRoot true the
        // new views are added to root.
        return (FocusBusinessShowBinding)androidx.databinding.ViewDataBinding.<FocusBusinessShowBinding>inflateInternal(inflater, com.df.module.cms.R.layout.focus_business_show_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FocusBusinessShowBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Always inflates with no parent and no attach, so the caller must add the result to a
        // view tree itself.
        return (FocusBusinessShowBinding)androidx.databinding.ViewDataBinding.<FocusBusinessShowBinding>inflateInternal(inflater, com.df.module.cms.R.layout.focus_business_show_view, null, false, bindingComponent);
    }

    public static FocusBusinessShowBinding bind(@NonNull android.view.View view) {
        // Adds the default component and uses the deprecated overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FocusBusinessShowBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        // Looks up the binding for the given view against focus_business_show_view and narrows the
        // result to this type.
        return (FocusBusinessShowBinding)bind(bindingComponent, view, com.df.module.cms.R.layout.focus_business_show_view);
    }
}
