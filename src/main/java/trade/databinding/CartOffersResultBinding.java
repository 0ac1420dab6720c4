/*
 * Exposes the single text view of an offer-result item to code that holds the binding; a subclass
 * supplies it from the mapped views.
 */
package trade.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_cart_offers_result: the text of one offer result.
 */
public abstract class CartOffersResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView resultText;

    /**
     * resultText is final, so it is set once here and never changes.
     */
    protected CartOffersResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultText = resultText;
    }
}
