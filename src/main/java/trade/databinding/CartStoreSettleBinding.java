/*
 * Holds, as final fields, the eleven views of the store settle bar. A subclass finds them in the
 * inflated layout and passes them to the constructor, which stores each one unchanged and hands
 * the root and local-field count to ViewDataBinding.
 */
package trade.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.df.module.trade.view.cart.CartSettleCouponView;

/**
 * Holds the views of R.layout.item_cart_store_settle: select-all, the store's price with its detail arrow and tips, the coupon row and the settle button.
 */
public abstract class CartStoreSettleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout selectAllLayout;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final LinearLayout priceInfoLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView priceArrow;

    @NonNull
    public final TextView priceTip;

    @NonNull
    public final TextView privilegeText;

    @NonNull
    public final TextView deliveryPackage;

    /**
     * The settle button is a TextView, and the binding attaches no click handling to it.
     */
    @NonNull
    public final TextView settleButton;

    /**
     * This is a CartSettleCouponView from this module, not a platform widget, so the layout must
     * declare that class at coupon_view.
     */
    @NonNull
    public final CartSettleCouponView couponView;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the shown subclass passes
     * 0 because it observes none.
     */
    protected CartStoreSettleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout selectAllLayout, CheckBox selectCheckBox, TextView selectAllText, LinearLayout priceInfoLayout, TextView priceText, ImageView priceArrow, TextView priceTip, TextView privilegeText, TextView deliveryPackage, TextView settleButton, CartSettleCouponView couponView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllLayout = selectAllLayout;
        this.selectCheckBox = selectCheckBox;
        this.selectAllText = selectAllText;
        this.priceInfoLayout = priceInfoLayout;
        this.priceText = priceText;
        this.priceArrow = priceArrow;
        this.priceTip = priceTip;
        this.privilegeText = privilegeText;
        this.deliveryPackage = deliveryPackage;
        this.settleButton = settleButton;
        this.couponView = couponView;
    }
}
