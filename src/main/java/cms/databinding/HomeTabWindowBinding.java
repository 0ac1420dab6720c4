/*
 * Gives typed access to the five views of the view_home_tab_window layout: a close image, a cover
 * view, a title text, a recycler view of types and a linear popup root. Static factories either
 * inflate that layout or bind to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component first fetch DataBindingUtil's default and delegate, so all paths meet in the two
 * deprecated methods.
 */
package cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeTabWindowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView businessWindowCloseIv;
    @NonNull
    public final android.view.View businessWindowCoverView;
    @NonNull
    public final android.widget.TextView businessWindowTitleTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView businessWindowTypesRv;
    @NonNull
    public final android.widget.LinearLayout popupRootView;
    /**
     * Stores the views passed in by the subclass after handing component, root and local field
     * count to the parent. The five fields are final, so the subclass must resolve every view
     * before calling this.
     */
    public HomeTabWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView businessWindowCloseIv, android.view.View businessWindowCoverView
        , android.widget.TextView businessWindowTitleTv
        , androidx.recyclerview.widget.RecyclerView businessWindowTypesRv
        , android.widget.LinearLayout popupRootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessWindowCloseIv = businessWindowCloseIv;
        this.businessWindowCoverView = businessWindowCoverView;
        this.businessWindowTitleTv = businessWindowTitleTv;
        this.businessWindowTypesRv = businessWindowTypesRv;
        this.popupRootView = popupRootView;
    }

    @NonNull
    public static HomeTabWindowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, which leads to an inflate with no parent that is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeTabWindowBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabWindowBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated views join root. With it false, root is still passed
        // to the inflater, so the inflated views can take their layout params from it.
        return (HomeTabWindowBinding)androidx.databinding.ViewDataBinding.<HomeTabWindowBinding>inflateInternal(inflater, com.df.module.cms.R.layout.view_home_tab_window, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeTabWindowBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attach, so the caller is responsible for placing the
        // returned root view.
        return (HomeTabWindowBinding)androidx.databinding.ViewDataBinding.<HomeTabWindowBinding>inflateInternal(inflater, com.df.module.cms.R.layout.view_home_tab_window, null, false, bindingComponent);
    }

    public static HomeTabWindowBinding bind(@NonNull android.view.View view) {
        // Adds the default component and calls the deprecated bind overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTabWindowBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        // Gets the binding tied to view for view_home_tab_window and narrows it to this type.
        return (HomeTabWindowBinding)bind(bindingComponent, view, com.df.module.cms.R.layout.view_home_tab_window);
    }
}
