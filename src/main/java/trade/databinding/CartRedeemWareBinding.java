/*
 * Abstract data binding for item_cart_redeem_ware, a swipeable cart row with fourteen final
 * fields. Thirteen are image, frame, grid, linear-layout and text views, and one is a nested
 * CartItemDeliveryBinding for the included delivery section. The constructor sets each field once,
 * and CartRedeemWareBindingImpl fills them by casting entries of its mapped bindings array. Every
 * inflate and bind path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_cart_redeem_ware. The paths either use DataBindingUtil's default component or take
 * one from the caller.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.SwipeLayout;
import com.df.module.trade.R;

public abstract class CartRedeemWareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alertImage;
    @NonNull
    public final FrameLayout contentLayout;
    /**
     * This field is a binding, not a view. The Impl registers it as a contained binding and
     * forwards invalidation, pending checks, execution and lifecycle owner to it.
     */
    @NonNull
    public final CartItemDeliveryBinding deliveryInfo;
    @NonNull
    public final GridLayout gridLayout;
    @NonNull
    public final FrameLayout deleteLayout;
    @NonNull
    public final ImageView outOfStockImage;
    @NonNull
    public final LinearLayout changeSelectLayout;
    @NonNull
    public final LinearLayout rightViewLayout;
    @NonNull
    public final TextView promotionTip;
    /**
     * The Impl fills this field from bindings slot 0, so it is the root of the inflated row.
     */
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final TextView selectButtonText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView toSelectText;

    /**
     * The Impl's super call passes casts of bindings entries in exactly this parameter order.
     * Adding, removing or reordering a view means changing both signatures together, or a cast
     * will fail or land in the wrong field.
     */
    public CartRedeemWareBinding(Object bindingComponent, View root, int localFieldCount, ImageView alertImage,
            FrameLayout contentLayout, CartItemDeliveryBinding deliveryInfo, GridLayout gridLayout,
            FrameLayout deleteLayout, ImageView outOfStockImage, LinearLayout changeSelectLayout,
            LinearLayout rightViewLayout, TextView promotionTip, SwipeLayout swipeLayout,
            TextView selectButtonText, TextView priceText, TextView saveText, TextView toSelectText) {

        super(bindingComponent, root, localFieldCount);
        this.alertImage = alertImage;
        this.contentLayout = contentLayout;
        this.deliveryInfo = deliveryInfo;
        this.gridLayout = gridLayout;
        this.deleteLayout = deleteLayout;
        this.outOfStockImage = outOfStockImage;
        this.changeSelectLayout = changeSelectLayout;
        this.rightViewLayout = rightViewLayout;
        this.promotionTip = promotionTip;
        this.swipeLayout = swipeLayout;
        this.selectButtonText = selectButtonText;
        this.priceText = priceText;
        this.saveText = saveText;
        this.toSelectText = toSelectText;
    }

    @NonNull
    public static CartRedeemWareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartRedeemWareBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the row is added to root,
        // otherwise it only takes root's layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartRedeemWareBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Reached from the three-argument overload. The cast needs the binding registered for
        // R.layout.item_cart_redeem_ware to be a CartRedeemWareBinding.
        return (CartRedeemWareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_redeem_ware, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CartRedeemWareBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent and attachToRoot false: the row is inflated detached and without parent
        // layout params.
        return (CartRedeemWareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_redeem_ware, null, false, component);
    }

    public static CartRedeemWareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartRedeemWareBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from R.layout.item_cart_redeem_ware. The binding returned for it
        // must be a CartRedeemWareBinding for the cast to pass.
        return (CartRedeemWareBinding) ViewDataBinding.bind(component, view, R.layout.item_cart_redeem_ware);
    }
}
