/*
 * Exposes three views of the redeemed-wares result layout: its root, its title and the layout that
 * holds the result rows. All three are set once in the constructor.
 */
package trade.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.cart_redeem_ware_result_view: the title and the list of redeemed wares.
 */
public abstract class CartRedeemWareResultViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout redeemsResultLayout;

    /**
     * A subclass must pass root, title and result layout in this order. The two LinearLayout
     * arguments can be swapped without any type error.
     */
    protected CartRedeemWareResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView tvTitle, LinearLayout redeemsResultLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.redeemsResultLayout = redeemsResultLayout;
    }
}
