/*
 * Keeps the light store ad row's root layout and its two text views as final fields, set once by
 * the constructor from views a subclass finds in the inflated layout.
 */
package trade.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_cart_light_store_ad: the ad row with its tip and its gather link.
 */
public abstract class ItemCartLightStoreAdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView promotionDescTv;

    @NonNull
    public final TextView promotionGatherTv;

    /**
     * rootLayout receives slot 0, the inflated root, so it is the same view getRoot returns.
     */
    protected ItemCartLightStoreAdBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView promotionDescTv, TextView promotionGatherTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.promotionDescTv = promotionDescTv;
        this.promotionGatherTv = promotionGatherTv;
    }
}
