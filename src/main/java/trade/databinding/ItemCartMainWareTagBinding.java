package trade.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_cart_main_ware_tag: the add-more link (first) and the
 * promotion tag (second).
 */
public abstract class ItemCartMainWareTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagFirstTv;

    @NonNull
    public final TextView tagSecondTv;

    protected ItemCartMainWareTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagFirstTv, TextView tagSecondTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFirstTv = tagFirstTv;
        this.tagSecondTv = tagSecondTv;
    }
}
