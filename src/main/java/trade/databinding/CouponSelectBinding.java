package trade.databinding;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.df.framework.views.FullEmptyView;

/**
 * Holds the views of R.layout.coupon_select_layout: the coupon list and the view shown when it is empty.
 */
public abstract class CouponSelectBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    @NonNull
    public final FullEmptyView emptyView;

    protected CouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, FullEmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyView = emptyView;
    }
}
