/*
 * Holds typed references to the delete icon, text and root container of the address_tip_view
 * layout and offers static ways to get them. Short inflate overloads fill in DataBindingUtil's
 * default component, and the parentless one passes a null parent with no attach, before all end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to a view that
 * already exists. Unlike the other item bindings in this package, the root container is a field of
 * this abstract type, so callers can reach it without the concrete class.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

public abstract class AddressTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textTv;

    /**
     * Stores the three views passed in by the concrete subclass after ViewDataBinding records the
     * component, root and observed-field count.
     */
    public AddressTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteIv,
            RelativeLayout rootLayout, TextView textTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIv = deleteIv;
        this.rootLayout = rootLayout;
        this.textTv = textTv;
    }

    @NonNull
    public static AddressTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddressTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.address_tip_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddressTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.address_tip_view, null, false, component);
    }

    /**
     * Wraps an existing view of this layout with the default component.
     */
    public static AddressTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddressTipBinding)bind(component, view, R.layout.address_tip_view);
    }
}
