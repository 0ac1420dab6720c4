/*
 * Exposes the views of the homepage_near_store_item_view layout as final typed fields: an image
 * for the icon, text views for name, delivery type, fee and time, and the RelativeLayout root.
 * Static factories either inflate that layout or bind to a view already inflated from it. The
 * overloads without a component add DataBindingUtil's default and delegate. All paths end in
 * ViewDataBinding.inflateInternal or bind with the same layout id. A subclass resolves the views
 * and passes them once to the constructor.
 */
package cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NearStoreItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView nearstoreDeliveryFeeTv;
    @NonNull
    public final android.widget.TextView nearstoreDeliveryTimeTv;
    @NonNull
    public final android.widget.TextView nearstoreDeliveryTypeTv;
    @NonNull
    public final com.df.framework.views.NetImageView nearstoreIconIv;
    @NonNull
    public final android.widget.TextView nearstoreNameTv;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Stores the six views resolved by the subclass after the parent setup. Because the fields are
     * final, every view must be supplied here.
     */
    public NearStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nearstoreDeliveryFeeTv, android.widget.TextView nearstoreDeliveryTimeTv
        , android.widget.TextView nearstoreDeliveryTypeTv, com.df.framework.views.NetImageView nearstoreIconIv
        , android.widget.TextView nearstoreNameTv, android.widget.RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nearstoreDeliveryFeeTv = nearstoreDeliveryFeeTv;
        this.nearstoreDeliveryTimeTv = nearstoreDeliveryTimeTv;
        this.nearstoreDeliveryTypeTv = nearstoreDeliveryTypeTv;
        this.nearstoreIconIv = nearstoreIconIv;
        this.nearstoreNameTv = nearstoreNameTv;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static NearStoreItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, giving an item that has no parent and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearStoreItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NearStoreItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root goes to the inflater, so with attachToRoot true the inflated views join it. With it
        // false, root can still supply layout params.
        return (NearStoreItemBinding)androidx.databinding.ViewDataBinding.<NearStoreItemBinding>inflateInternal(inflater, com.df.module.cms.R.layout.homepage_near_store_item_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NearStoreItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached with a null parent; the caller adds the returned root where needed.
        return (NearStoreItemBinding)androidx.databinding.ViewDataBinding.<NearStoreItemBinding>inflateInternal(inflater, com.df.module.cms.R.layout.homepage_near_store_item_view, null, false, bindingComponent);
    }

    public static NearStoreItemBinding bind(@NonNull android.view.View view) {
        // Adds the default component and calls the deprecated overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NearStoreItemBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        // Fetches the binding for view under homepage_near_store_item_view and narrows it to this
        // type.
        return (NearStoreItemBinding)bind(bindingComponent, view, com.df.module.cms.R.layout.homepage_near_store_item_view);
    }
}
