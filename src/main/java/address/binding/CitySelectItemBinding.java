/*
 * Gives typed access to the province label and the LabelsView area list of the city_select_item
 * layout, plus static factories for it. The inflate overloads without a component use
 * DataBindingUtil's default one, and the parentless form inflates with no parent and no attach.
 * Every inflate path ends in ViewDataBinding.inflateInternal with this layout id. bind wraps a
 * view that was inflated some other way.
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
import com.df.module.address.views.LabelsView;

public abstract class CitySelectItemBinding extends ViewDataBinding {
    @NonNull
    public final LabelsView areaList;
    @NonNull
    public final TextView provinceTv;

    /**
     * ViewDataBinding keeps the component, root and observed-field count; the two child views are
     * stored as final fields.
     */
    public CitySelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelsView areaList,
            TextView provinceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaList = areaList;
        this.provinceTv = provinceTv;
    }

    @NonNull
    public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.city_select_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the returned root is not attached anywhere, so
        // the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.city_select_item, null, false, component);
    }

    public static CitySelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CitySelectItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CitySelectItemBinding)bind(component, view, R.layout.city_select_item);
    }
}
