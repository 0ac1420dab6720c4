/*
 * Exposes twelve views of the order_confirm_list_item_layout2 layout, eight TextViews and four
 * LinearLayouts, as public final fields, and provides static factories to create the binding.
 * inflateView inflates the layout and bindView attaches to a view already inflated from it. Each
 * overload without a component adds DataBindingUtil.getDefaultComponent() and delegates to the one
 * that takes it. A subclass locates the views and passes them positionally to the constructor,
 * which assigns each field once.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

// -----------------  OrderConfirmListItemBinding5 -------------------
public abstract class OrderConfirmListItemBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView addressTitleTip;
    /**
     * contentLayout is the layout's root: OrderConfirmListItemBindingImpl2 passes bindings[0] for
     * it, while the other three LinearLayouts are found by id.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView addressDetail;
    @NonNull
    public final TextView addressNamePhone;
    @NonNull
    public final TextView deliveryTime;
    @NonNull
    public final TextView deliveryTimeChangeIcon;
    @NonNull
    public final LinearLayout hasAddressLayout;
    @NonNull
    public final TextView pickUpDescription;
    @NonNull
    public final LinearLayout pickUpLayout;
    @NonNull
    public final TextView pickUpStoreName;
    @NonNull
    public final TextView pickUpStoreTime;
    @NonNull
    public final LinearLayout timePickView;

    /**
     * Eight parameters share the TextView type, so a misordered call still compiles;
     * OrderConfirmListItemBindingImpl2 must keep this exact order.
     */
    public OrderConfirmListItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, TextView addressTitleTip
, LinearLayout contentLayout
, TextView addressDetail
, TextView addressNamePhone
, TextView deliveryTime
, TextView deliveryTimeChangeIcon
, LinearLayout hasAddressLayout
, TextView pickUpDescription
, LinearLayout pickUpLayout
, TextView pickUpStoreName
, TextView pickUpStoreTime
, LinearLayout timePickView
  ) {
        // ViewDataBinding is initialised with the root and field count before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTitleTip = addressTitleTip;
        this.contentLayout = contentLayout;
        this.addressDetail = addressDetail;
        this.addressNamePhone = addressNamePhone;
        this.deliveryTime = deliveryTime;
        this.deliveryTimeChangeIcon = deliveryTimeChangeIcon;
        this.hasAddressLayout = hasAddressLayout;
        this.pickUpDescription = pickUpDescription;
        this.pickUpLayout = pickUpLayout;
        this.pickUpStoreName = pickUpStoreName;
        this.pickUpStoreTime = pickUpStoreTime;
        this.timePickView = timePickView;
    }

    @NonNull
    public static OrderConfirmListItemBinding5 inflateView(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return OrderConfirmListItemBinding5.inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderConfirmListItemBinding5 inflateView(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params and the caller must add
        // the view.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderConfirmListItemBinding5 inflateView(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_list_item_layout2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static OrderConfirmListItemBinding5 inflateView(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_list_item_layout2, null, false, bindingComponent);
    }

    public static OrderConfirmListItemBinding5 bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmListItemBinding5 bindView(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        // The cast relies on bind returning the binding registered for
        // order_confirm_list_item_layout2, so the view must come from that layout.
        return (OrderConfirmListItemBinding5)bind(bindingComponent,
                view, R.layout.order_confirm_list_item_layout2);
    }

}
