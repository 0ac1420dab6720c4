/*
 * Typed view holder for select_address_view, whose only exposed view is the address RecyclerView.
 * Static factories inflate that layout or bind an existing tree of it, falling back to
 * DataBindingUtil's default component when none is passed.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.address.R;

/**
 * Exposes just the list; the subclass holds the ConstraintLayout root.
 */
public abstract class SelectAddressViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addressList;
    /**
     * Stores the RecyclerView once, in a final field.
     */
    public SelectAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView addressList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = addressList;
    }
    /**
     * Inflates with no parent and no attach, so the tree comes back detached for the caller to
     * add.
     */
    @NonNull
    public static SelectAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectAddressViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_address_view, root, attachToRoot, component);
    }

    @NonNull
    public static SelectAddressViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectAddressViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_address_view, null, false, component);
    }

    /**
     * Use this for a view already inflated from select_address_view; it binds rather than
     * inflating again.
     */
    public static SelectAddressViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectAddressViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectAddressViewBinding)ViewDataBinding.bind(component, view, R.layout.select_address_view);
    }
}
