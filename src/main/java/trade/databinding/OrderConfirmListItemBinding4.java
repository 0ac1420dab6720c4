/*
 * Holds five views of order_confirm_list_item_layout8 and provides the inflate and bind entry
 * points for it. The component-free overloads fetch DataBindingUtil's default component. They
 * forward to deprecated overloads that call ViewDataBinding.inflateInternal, or bind, with that
 * layout id. The constructor's parameter order differs from the field declaration order, so a
 * subclass must match the signature, not the field list.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.R;

/**
 * Views of order_confirm_list_item_layout8. Nothing in this binding sets billList's adapter or
 * layout manager, so the caller must set them.
 */
public abstract class OrderConfirmListItemBinding4 extends ViewDataBinding {
    /**
     * When built by OrderConfirmListItemBindingImpl, this holds order_delivery_tip_layout, slot 2.
     */
    @NonNull
    public final LinearLayout header;
    /**
     * When built by OrderConfirmListItemBindingImpl, this holds order_confirm_small_ticket_total,
     * slot 4.
     */
    @NonNull
    public final TextView totalPrice;
    /**
     * When built by OrderConfirmListItemBindingImpl, this holds order_confirm_total_label, slot 3.
     */
    @NonNull
    public final TextView ticketNotice;
    @NonNull
    public final RecyclerView billList;
    /**
     * When built by OrderConfirmListItemBindingImpl, this holds tv_cancel_order_tip, slot 5.
     */
    @NonNull
    public final TextView ticketFooter;

    /**
     * Arguments arrive as billList, totalPrice, ticketNotice, deliveryLayout, ticketFooter.
     * deliveryLayout is stored as header.
     */
    public OrderConfirmListItemBinding4(Object _bindingCompoenent, View _root, int _localFieldCount,
                                        RecyclerView billList, TextView totalPrice, TextView ticketNotice, LinearLayout deliveryLayout, TextView ticketFooter) {
        // Calls super before any field is set, as Java requires.
        super(_bindingCompoenent, _root, _localFieldCount);

        this.billList = billList;
        this.totalPrice = totalPrice;
        this.ticketNotice = ticketNotice;
        this.header = deliveryLayout;
        this.ticketFooter = ticketFooter;

    }

    @NonNull
    public static OrderConfirmListItemBinding4 inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // The third argument, b, decides whether the inflated tree is attached to viewGroup.
        return inflateView(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    @NonNull
    public static OrderConfirmListItemBinding4 inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
        // inflateInternal inflates order_confirm_list_item_layout8 and returns the binding the
        // library creates for its root.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_confirm_list_item_layout8, parent, attachParent, component);
    }

    public static OrderConfirmListItemBinding4 bindView(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmListItemBinding4 bindView(@NonNull View view, @Nullable Object component) {
        return (OrderConfirmListItemBinding4) bind(component, view,
                R.layout.order_confirm_list_item_layout8);
    }

    @NonNull
    public static OrderConfirmListItemBinding4 inflateView(@NonNull LayoutInflater inflater) {
        // The chain ends in inflateInternal with a null parent and attach false, so the root's XML
        // layout_ attributes are not applied.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderConfirmListItemBinding4 inflateView(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.order_confirm_list_item_layout8, null, false, component);

    }
}
