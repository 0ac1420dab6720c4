/*
 * Keeps the coupon row's root layout, coupon text and change button as final fields, each stored
 * once by the constructor from views a subclass finds in the inflated layout.
 */
package trade.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.order_confirm_list_item_coupon: the coupon summary and its change button.
 */
public abstract class OrderConfirmCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView changeButton;

    /**
     * rootLayout is given slot 0, the inflated root, so it is the view getRoot returns.
     */
    protected OrderConfirmCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView couponText, TextView changeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.couponText = couponText;
        this.changeButton = changeButton;
    }
}
