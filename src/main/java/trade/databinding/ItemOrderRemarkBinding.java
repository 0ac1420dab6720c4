/*
 * Holds the check box and text of one order remark option. It also offers inflate, which inflates
 * R.layout.item_order_remark through ViewDataBinding and returns the binding it builds as this
 * type.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.df.module.trade.R;

/**
 * Holds the views of R.layout.item_order_remark: one remark option and its check box.
 */
public abstract class ItemOrderRemarkBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbState;

    @NonNull
    public final TextView remarkTv;

    protected ItemOrderRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbState, TextView remarkTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbState = cbState;
        this.remarkTv = remarkTv;
    }

    @NonNull
    public static ItemOrderRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, and root and attachToRoot behave as
        // in LayoutInflater. The cast fails if the binding built for that layout is not of this
        // type.
        return (ItemOrderRemarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_remark, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
