/*
 * Abstract data binding for order_check_ytm_store_list whose only field is storeList, a
 * MaxRecyclerView. The constructor forwards the component, root and localFieldCount to
 * ViewDataBinding and stores that view. Overloads without a component fetch DataBindingUtil's
 * default one. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.order_check_ytm_store_list, followed by a cast.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;
import com.df.module.trade.view.MaxRecyclerView;

public abstract class OrderCheckYtmStoreListBinding extends ViewDataBinding {
    /**
     * The Impl fills this field from slot 1, which its id map assigns to
     * R.id.recycle_store_list_view. Slot 0 is the root layout.
     */
    @NonNull
    public final MaxRecyclerView storeList;

    /**
     * The Impl passes 0 for localFieldCount, so no observable fields are tracked.
     */
    public OrderCheckYtmStoreListBinding(Object bindingComponent, View root, int localFieldCount,
            MaxRecyclerView storeList) {

        super(bindingComponent, root, localFieldCount);
        this.storeList = storeList;
    }

    @NonNull
    public static OrderCheckYtmStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderCheckYtmStoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the list layout is added to root, otherwise root only provides
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderCheckYtmStoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast needs the binding created for R.layout.order_check_ytm_store_list to be an
        // OrderCheckYtmStoreListBinding.
        return (OrderCheckYtmStoreListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_check_ytm_store_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderCheckYtmStoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false: the view
        // is returned detached.
        return (OrderCheckYtmStoreListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_check_ytm_store_list, null, false, component);
    }

    public static OrderCheckYtmStoreListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderCheckYtmStoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.order_check_ytm_store_list for the
        // returned binding to cast to this type.
        return (OrderCheckYtmStoreListBinding) ViewDataBinding.bind(component, view, R.layout.order_check_ytm_store_list);
    }
}
