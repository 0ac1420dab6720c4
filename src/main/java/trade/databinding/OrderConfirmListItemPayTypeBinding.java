/*
 * Keeps the pay-type RecyclerView as a final field, stored once by the constructor; the binding
 * itself sets no adapter or layout manager on it.
 */
package trade.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of R.layout.order_confirm_list_item_pay_type: the list of pay types.
 */
public abstract class OrderConfirmListItemPayTypeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected OrderConfirmListItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
