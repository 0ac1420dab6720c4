/*
 * Keeps named references to the order status card: its container, an image view that loads from
 * the network, and five text views for the title, content, time, orderStatusNoc and the button. A
 * subclass resolves the views and passes them to the constructor, which assigns each final field
 * once.
 */
package mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;

/**
 * Abstract binding for R.layout.mine_order_status: the newest order's status card on the mine tab.
 */
public abstract class OrderStatusBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mineOrderStatus;

    @NonNull
    public final NetImageView nivOrderStatusIcon;

    @NonNull
    public final TextView orderStatusButton;

    @NonNull
    public final TextView orderStatusContent;

    @NonNull
    public final TextView orderStatusNoc;

    @NonNull
    public final TextView orderStatusTime;

    @NonNull
    public final TextView orderStatusTitle;

    public OrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mineOrderStatus, NetImageView nivOrderStatusIcon, TextView orderStatusButton, TextView orderStatusContent, TextView orderStatusNoc, TextView orderStatusTime, TextView orderStatusTitle) {
        // The superclass needs the binding component, the root view and the count of observed
        // fields before the fields below are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.mineOrderStatus = mineOrderStatus;
        this.nivOrderStatusIcon = nivOrderStatusIcon;
        this.orderStatusButton = orderStatusButton;
        this.orderStatusContent = orderStatusContent;
        this.orderStatusNoc = orderStatusNoc;
        this.orderStatusTime = orderStatusTime;
        this.orderStatusTitle = orderStatusTitle;
    }
}
