/*
 * Exposes the JazzyListView, the nearby title label and a spacer view of the
 * select_address_locate_view layout, plus static factories that inflate or wrap it. Overloads
 * without a component take DataBindingUtil's default one. The overload without a parent inflates
 * detached, and all inflation reaches ViewDataBinding.inflateInternal with this layout id. The
 * spacer is typed as a plain View, so only View methods are available on it without a cast.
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

import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.address.R;

public abstract class SelectAddressLocateBinding extends ViewDataBinding {
    @NonNull
    public final JazzyListView locateLv;
    @NonNull
    public final TextView nearbyTitleTv;
    @NonNull
    public final View spaceLl;

    /**
     * Stores the list, title and spacer after ViewDataBinding records the component, root and
     * observed-field count; all three are final and set only here.
     */
    public SelectAddressLocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            JazzyListView locateLv, TextView nearbyTitleTv, View spaceLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locateLv = locateLv;
        this.nearbyTitleTv = nearbyTitleTv;
        this.spaceLl = spaceLl;
    }

    @NonNull
    public static SelectAddressLocateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectAddressLocateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectAddressLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_address_locate_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectAddressLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_address_locate_view, null, false, component);
    }

    /**
     * Wraps a view of this layout inflated elsewhere, using the default component.
     */
    public static SelectAddressLocateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectAddressLocateBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectAddressLocateBinding)bind(component, view, R.layout.select_address_locate_view);
    }
}
