/*
 * Typed holder for the views of home_number_add_button: an add button, a reduce button, a count
 * text and the root RelativeLayout. Instances come from bind, for a view already inflated from
 * that layout, or from inflate, which creates it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate, so all paths end in ViewDataBinding with
 * R.layout.home_number_add_button.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public abstract class HomeNumberAddButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnReduce;
    @NonNull
    public final RelativeLayout homeNumberRoot;
    @NonNull
    public final TextView tvCount;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. A
     * subclass must pass the views in exactly this order.
     */
    public HomeNumberAddButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd, Button btnReduce, RelativeLayout homeNumberRoot, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnReduce = btnReduce;
        this.homeNumberRoot = homeNumberRoot;
        this.tvCount = tvCount;
    }

    public static HomeNumberAddButtonBinding bind(@NonNull View view) {
        // Finds or creates the binding for an inflated home_number_add_button view with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeNumberAddButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeNumberAddButtonBinding) ViewDataBinding.bind(component, view, R.layout.home_number_add_button);
    }

    @NonNull
    public static HomeNumberAddButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeNumberAddButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeNumberAddButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. In that case attachToRoot has no effect and no parent layout params
        // are applied.
        return (HomeNumberAddButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_number_add_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeNumberAddButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as passing a null root and attachToRoot false. The returned root view is not in any
        // hierarchy yet.
        return (HomeNumberAddButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_number_add_button, null, false, component);
    }
}
