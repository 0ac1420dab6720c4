/*
 * Declares the data-binding class for the view_category_store_tabs layout and exposes its
 * llContent and rlRoot views; a generated subclass supplies the binding logic. Every inflate and
 * bind overload ends in a ViewDataBinding call keyed by that layout id. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public abstract class CategoryStoreTabsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * Subclasses pass in the views already located in the inflated tree; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    public CategoryStoreTabsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llContent,
            RelativeLayout rlRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.rlRoot = rlRoot;
    }

    @NonNull
    public static CategoryStoreTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryStoreTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached with a null parent. The cast holds only if data binding maps
        // this layout to a subclass of this type.
        return (CategoryStoreTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_category_store_tabs, null, false, component);
    }

    @NonNull
    public static CategoryStoreTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryStoreTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (CategoryStoreTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_category_store_tabs, parent, attachToParent, component);
    }

    /**
     * The view must have been inflated from view_category_store_tabs, since ViewDataBinding.bind
     * uses that layout id to pick the binding class.
     */
    public static CategoryStoreTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryStoreTabsBinding bind(@NonNull View view, @Nullable Object component) {
        return (CategoryStoreTabsBinding)ViewDataBinding.bind(component, view, R.layout.view_category_store_tabs);
    }
}
