/*
 * Keeps the offer name text and add-more text of a redeem offer row as final fields, stored once
 * by the constructor; the root is reached through ViewDataBinding.
 */
package trade.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_cart_redeem_offers: the offer name and its add-more link.
 */
public abstract class ItemCartRedeemOffersBinding extends ViewDataBinding {
    @NonNull
    public final TextView offerNameTv;

    @NonNull
    public final TextView addMoreTv;

    protected ItemCartRedeemOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView offerNameTv, TextView addMoreTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerNameTv = offerNameTv;
        this.addMoreTv = addMoreTv;
    }
}
