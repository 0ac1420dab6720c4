/*
 * Exposes four views of the order_pay_type_view_holder layout, an image, two text views and a
 * plain View, and offers static factories that inflate the layout or wrap an existing view of it.
 * Each field is set once in the constructor from whatever the subclass passes. The static methods
 * all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * supply the default binding component when none is given.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class OrderPayTypeViewHolderBinding extends ViewDataBinding {
    /**
     * The subclass fills this from the view with id image_check.
     */
    @NonNull
    public final ImageView checkIcon;
    /**
     * Filled from the view with id text_name, not from a view named after "value".
     */
    @NonNull
    public final TextView valueText;
    /**
     * Filled from the view with id text_tip.
     */
    @NonNull
    public final TextView tipText;
    /**
     * Typed as plain View, so only View methods are available without a cast. The subclass fills
     * it from view_line.
     */
    @NonNull
    public final View lineView;

    /**
     * Parameters follow alphabetical field order. valueText and tipText are both TextView, so the
     * subclass's slot order is the only thing keeping them apart.
     */
    public OrderPayTypeViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , TextView valueText
        , TextView tipText
        , View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.valueText = valueText;
        this.tipText = tipText;
        this.lineView = lineView;
    }

    @NonNull
    public static OrderPayTypeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderPayTypeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and forwards the parent and attach choice unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderPayTypeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal for this layout id to this abstract type.
        return (OrderPayTypeViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_pay_type_view_holder, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static OrderPayTypeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (OrderPayTypeViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_pay_type_view_holder, null, false, bindingComponent);
    }

    public static OrderPayTypeViewHolderBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderPayTypeViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast gives callers the four typed fields without naming the concrete class.
        return (OrderPayTypeViewHolderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.order_pay_type_view_holder);
    }

}
