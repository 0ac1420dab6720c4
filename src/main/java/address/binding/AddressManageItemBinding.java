/*
 * Exposes typed references to the views of the address_manage_item_view layout and offers static
 * ways to obtain them. The inflate overloads differ only in defaults. The shorter ones fill in
 * DataBindingUtil's default component and, where no parent is given, inflate with a null parent
 * and no attach. All of them then reach ViewDataBinding.inflateInternal with the layout id. The
 * bind overloads wrap an already inflated view instead, and the view fields are set once in the
 * constructor and never change, so a caller can read them straight after inflating or binding.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

public abstract class AddressManageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentIv;
    @NonNull
    public final TextView detailTv;
    @NonNull
    public final ImageView editIv;
    @NonNull
    public final ImageView invalidIv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView telTv;

    /**
     * Passes the component, root and observed-field count up to ViewDataBinding and stores each
     * child view; a subclass supplies the views it found in the inflated tree, in this parameter
     * order.
     */
    public AddressManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentIv,
            TextView detailTv, ImageView editIv, ImageView invalidIv, TextView nameTv, TextView telTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentIv = currentIv;
        this.detailTv = detailTv;
        this.editIv = editIv;
        this.invalidIv = invalidIv;
        this.nameTv = nameTv;
        this.telTv = telTv;
    }

    @NonNull
    public static AddressManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddressManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.address_manage_item_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddressManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.address_manage_item_view, null, false, component);
    }

    /**
     * Wraps a view that was inflated without data binding, using the default component.
     */
    public static AddressManageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressManageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddressManageItemBinding)bind(component, view, R.layout.address_manage_item_view);
    }
}
