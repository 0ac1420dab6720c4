/*
 * Gives typed access to the six child views of the select_address_myaddress_item_view layout: an
 * inner LinearLayout, the address, name and phone texts, and two icons. Static inflate overloads
 * fill in DataBindingUtil's default component where none is given. The parentless form inflates
 * with a null parent and no attach, and every form then reaches ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads instead wrap a view that was inflated without data
 * binding, and every view field is final and set once by the constructor.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

public abstract class SelectAddressMyaddressItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addressLl;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final ImageView invalidIv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView telTv;
    @NonNull
    public final ImageView usedIv;

    /**
     * Records the component, root and observed-field count in ViewDataBinding, then keeps the six
     * views a subclass hands in; their order here is the order that subclass must follow.
     */
    public SelectAddressMyaddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addressLl, TextView addressTv, ImageView invalidIv, TextView nameTv, TextView telTv,
            ImageView usedIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLl = addressLl;
        this.addressTv = addressTv;
        this.invalidIv = invalidIv;
        this.nameTv = nameTv;
        this.telTv = telTv;
        this.usedIv = usedIv;
    }

    @NonNull
    public static SelectAddressMyaddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectAddressMyaddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectAddressMyaddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_address_myaddress_item_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectAddressMyaddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the inflated root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_address_myaddress_item_view, null, false, component);
    }

    public static SelectAddressMyaddressItemBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectAddressMyaddressItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectAddressMyaddressItemBinding)bind(component, view, R.layout.select_address_myaddress_item_view);
    }
}
