/*
 * Typed view holder for select_city_item_view, exposing a divider line and the city name text.
 * Static factories inflate that layout or bind an existing tree of it, using DataBindingUtil's
 * default component unless one is given. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

/**
 * Holds the two views an item needs: the line view and the name TextView.
 */
public abstract class SelectCityItemViewBinding extends ViewDataBinding {
    @NonNull
    public final View cityItemLine;
    @NonNull
    public final TextView cityNameText;
    /**
     * The line comes before the name text in the argument order.
     */
    public SelectCityItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View cityItemLine, TextView cityNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityItemLine = cityItemLine;
        this.cityNameText = cityNameText;
    }
    /**
     * Returns a detached item tree with no parent, under the default component.
     */
    @NonNull
    public static SelectCityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_city_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static SelectCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_city_item_view, null, false, component);
    }

    /**
     * For an item view already inflated from select_city_item_view; it binds without inflating
     * again.
     */
    public static SelectCityItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library result to this type, so the view must be that layout's root.
     */
    @Deprecated
    public static SelectCityItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectCityItemViewBinding)ViewDataBinding.bind(component, view, R.layout.select_city_item_view);
    }
}
