/*
 * Typed view holder for the online store-selection dialog: three final view fields, plus static
 * factories that inflate dialog_online_select_store or wrap an existing tree of it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and a
 * binding component. When none is given, the component defaults to DataBindingUtil's default.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

/**
 * Holds only the action bar, the close icon and the list; the subclass keeps the root view.
 */
public abstract class DialogOnlineSelectStoreBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout selectStoreActionBar;
    @NonNull
    public final ImageView selectStoreClose;
    @NonNull
    public final ListView selectStoreList;
    /**
     * Fields are assigned once and are final. The three views must be passed in the order action
     * bar, close icon, list.
     */
    public DialogOnlineSelectStoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout selectStoreActionBar, ImageView selectStoreClose,
        ListView selectStoreList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectStoreActionBar = selectStoreActionBar;
        this.selectStoreClose = selectStoreClose;
        this.selectStoreList = selectStoreList;
    }
    /**
     * Inflates with no parent and without attaching, under the default component.
     */
    @NonNull
    public static DialogOnlineSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOnlineSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_online_select_store, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOnlineSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOnlineSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_online_select_store, null, false, component);
    }

    /**
     * Binds an already-inflated root of dialog_online_select_store instead of inflating a new
     * tree.
     */
    public static DialogOnlineSelectStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOnlineSelectStoreBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogOnlineSelectStoreBinding)ViewDataBinding.bind(component, view, R.layout.dialog_online_select_store);
    }
}
