/*
 * Binds the two TextViews of the item_cart_subtotal_price_detail layout, ticketLabel and
 * ticketValue, to public final fields and offers static factories for the binding. inflateView
 * creates the layout and bindView attaches to a view already inflated from it. Every overload
 * without a component argument adds DataBindingUtil.getDefaultComponent() before delegating. The
 * concrete subclass passes the two views to the constructor, which sets each field once.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

// -----------------  CartSubtotalPriceDetailBinding -------------------
public abstract class CartSubtotalPriceDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView ticketLabel;
    @NonNull
    public final TextView ticketValue;

    /**
     * The two TextViews are positional and of the same type, so passing them in reverse order
     * compiles but swaps label and value.
     */
    public CartSubtotalPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ticketLabel
, TextView ticketValue
  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketLabel = ticketLabel;
        this.ticketValue = ticketValue;
    }

    @NonNull
    public static CartSubtotalPriceDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload below.
        return CartSubtotalPriceDetailBinding.inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartSubtotalPriceDetailBinding inflateView(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params and the caller adds the
        // view.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartSubtotalPriceDetailBinding inflateView(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_subtotal_price_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CartSubtotalPriceDetailBinding inflateView(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_subtotal_price_detail, null, false, bindingComponent);
    }

    public static CartSubtotalPriceDetailBinding bindView(@NonNull View view) {
        // The view must come from item_cart_subtotal_price_detail, because the overload below
        // casts the result of bind for that layout id.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartSubtotalPriceDetailBinding bindView(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        return (CartSubtotalPriceDetailBinding)bind(bindingComponent,
                view, R.layout.item_cart_subtotal_price_detail);
    }

}
