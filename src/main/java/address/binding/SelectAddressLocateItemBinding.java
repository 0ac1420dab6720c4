/*
 * Holds the detail text, title text and used-marker icon of the select_address_locate_item_view
 * layout and offers static ways to inflate or wrap it. The shorter inflate overloads supply
 * DataBindingUtil's default component, and the parentless one inflates with no parent and no
 * attach. Every inflate path ends in ViewDataBinding.inflateInternal with this layout id. bind
 * attaches to a view that already exists.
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

public abstract class SelectAddressLocateItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView usedIv;

    /**
     * ViewDataBinding takes the component, root and observed-field count; the three child views
     * are kept in final fields set only here.
     */
    public SelectAddressLocateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailTv,
            TextView titleTv, ImageView usedIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTv = detailTv;
        this.titleTv = titleTv;
        this.usedIv = usedIv;
    }

    @NonNull
    public static SelectAddressLocateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectAddressLocateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectAddressLocateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_address_locate_item_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectAddressLocateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller still has to add the root to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_address_locate_item_view, null, false, component);
    }

    /**
     * Uses the default component to wrap an existing view of this layout.
     */
    public static SelectAddressLocateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectAddressLocateItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectAddressLocateItemBinding)bind(component, view, R.layout.select_address_locate_item_view);
    }
}
