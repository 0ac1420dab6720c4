/*
 * Holds the views of view_holder_order_confirm_small_ticket and the static methods that inflate or
 * bind that layout. Overloads without a component use DataBindingUtil's default component and
 * forward to deprecated overloads. Those call ViewDataBinding.inflateInternal, or bind, with this
 * layout id. The constructor stores each view argument in one field, and no method in this class
 * writes to the views afterwards.
 */
package trade.databinding;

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

import com.df.module.trade.R;

/**
 * Views of view_holder_order_confirm_small_ticket: a label and value pair, an icon, and the
 * remarkLayout container.
 */
public abstract class OrderConfirmSmallTicketBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout remarkLayout;
    /**
     * When built by OrderConfirmSmallTicketBindingImpl, this holds tv_ticket_label, slot 2.
     */
    @NonNull
    public final TextView nameText;
    /**
     * When built by OrderConfirmSmallTicketBindingImpl, this holds tv_ticket_value, slot 4.
     */
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView arrowIcon;

    /**
     * The ImageView comes first in the parameter list, though arrowIcon is the last field. Keep
     * the Impl's argument order in step with this signature.
     */
    public OrderConfirmSmallTicketBinding(Object component, View root, int localFieldCount,
                                          ImageView image, LinearLayout remarkLayout, TextView nameText, TextView valueText) {
        // Calls super first. The four views are stored only after the base binding is set up.
        super(component, root, localFieldCount);
        this.remarkLayout = remarkLayout;
        this.nameText = nameText;
        this.valueText = valueText;
        this.arrowIcon = image;
    }

    @NonNull
    public static OrderConfirmSmallTicketBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component. attachToParent true adds the new tree to parent, whose
        // layout params the root then takes.
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    @NonNull
    public static OrderConfirmSmallTicketBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToroot, @Nullable Object component) {
        // inflateInternal inflates view_holder_order_confirm_small_ticket and returns the binding
        // the library creates for its root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_order_confirm_small_ticket, parent, attachToroot, component);
    }

    @NonNull
    public static OrderConfirmSmallTicketBinding inflateView(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with no parent, so the root's XML layout_ attributes are not
        // applied.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderConfirmSmallTicketBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmSmallTicketBinding bindView(@NonNull View view, @Nullable Object component) {
        return (OrderConfirmSmallTicketBinding) bind(component,
                view, R.layout.view_holder_order_confirm_small_ticket);

    }
    @Deprecated
    @NonNull
    public static OrderConfirmSmallTicketBinding inflateView(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.view_holder_order_confirm_small_ticket, null, false, component);

    }
}
