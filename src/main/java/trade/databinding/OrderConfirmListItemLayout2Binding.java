package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class OrderConfirmListItemLayout2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final TextView mapCantShowTips;

    @NonNull
    public final EditText orderAddressEditConsigneeEt;

    @NonNull
    public final TextView orderAddressEditConsigneeLaberTv;

    @NonNull
    public final EditText orderAddressEditTelEt;

    @NonNull
    public final TextView orderAddressEditTelLaberTv;

    @NonNull
    public final TextView orderConfirmAddressEditIcon;

    @NonNull
    public final TextView orderConfirmAddressEditSaveBtn;

    @NonNull
    public final LinearLayout orderConfirmAddressLayout;

    @NonNull
    public final TextView orderConfirmAddressName;

    @NonNull
    public final TextView orderConfirmAddressPhone;

    @NonNull
    public final View orderConfirmAmapviewMask;

    @NonNull
    public final LinearLayout orderConfirmEditAddressLayout;

    @NonNull
    public final FrameLayout orderConfirmGoogleView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView orderConfirmPickStoreAddress;

    @NonNull
    public final TextView orderConfirmPickStoreName;

    @NonNull
    public final TextView orderConfirmPickTime;

    @NonNull
    public final LinearLayout orderConfirmPickTimeLayout;

    @NonNull
    public final TextView orderConfirmPickupTimeArrow;

    @NonNull
    public final AppCompatTextView tvChoosePhoneAreaCode;

    @NonNull
    public final TextView tvMore;

    /**
     * Subclasses pass all 22 views by position in this order, which is not the order of their
     * slots in the layout. Inserting or moving a parameter shifts every argument after it. Because
     * many parameters share TextView or LinearLayout, a shift can compile and still put a view in
     * the wrong field.
     */
    public OrderConfirmListItemLayout2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llMore, TextView mapCantShowTips,
            EditText orderAddressEditConsigneeEt, TextView orderAddressEditConsigneeLaberTv,
            EditText orderAddressEditTelEt, TextView orderAddressEditTelLaberTv,
            TextView orderConfirmAddressEditIcon, TextView orderConfirmAddressEditSaveBtn,
            LinearLayout orderConfirmAddressLayout, TextView orderConfirmAddressName,
            TextView orderConfirmAddressPhone, View orderConfirmAmapviewMask,
            LinearLayout orderConfirmEditAddressLayout, FrameLayout orderConfirmGoogleView,
            LinearLayout rootLayout, TextView orderConfirmPickStoreAddress,
            TextView orderConfirmPickStoreName, TextView orderConfirmPickTime,
            LinearLayout orderConfirmPickTimeLayout, TextView orderConfirmPickupTimeArrow,
            AppCompatTextView tvChoosePhoneAreaCode, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMore = llMore;
        this.mapCantShowTips = mapCantShowTips;
        this.orderAddressEditConsigneeEt = orderAddressEditConsigneeEt;
        this.orderAddressEditConsigneeLaberTv = orderAddressEditConsigneeLaberTv;
        this.orderAddressEditTelEt = orderAddressEditTelEt;
        this.orderAddressEditTelLaberTv = orderAddressEditTelLaberTv;
        this.orderConfirmAddressEditIcon = orderConfirmAddressEditIcon;
        this.orderConfirmAddressEditSaveBtn = orderConfirmAddressEditSaveBtn;
        this.orderConfirmAddressLayout = orderConfirmAddressLayout;
        this.orderConfirmAddressName = orderConfirmAddressName;
        this.orderConfirmAddressPhone = orderConfirmAddressPhone;
        this.orderConfirmAmapviewMask = orderConfirmAmapviewMask;
        this.orderConfirmEditAddressLayout = orderConfirmEditAddressLayout;
        this.orderConfirmGoogleView = orderConfirmGoogleView;
        this.rootLayout = rootLayout;
        this.orderConfirmPickStoreAddress = orderConfirmPickStoreAddress;
        this.orderConfirmPickStoreName = orderConfirmPickStoreName;
        this.orderConfirmPickTime = orderConfirmPickTime;
        this.orderConfirmPickTimeLayout = orderConfirmPickTimeLayout;
        this.orderConfirmPickupTimeArrow = orderConfirmPickupTimeArrow;
        this.tvChoosePhoneAreaCode = tvChoosePhoneAreaCode;
        this.tvMore = tvMore;
    }

    @NonNull
    public static OrderConfirmListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is order_confirm_list_item_layout2_2, whose name does not follow the class
        // name. bind and both inflate paths must name this same id.
        return (OrderConfirmListItemLayout2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_list_item_layout2_2, root, attachToRoot, component);
    }

    @NonNull
    public static OrderConfirmListItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false. Only the three- and four-argument
        // overloads take a parent.
        return (OrderConfirmListItemLayout2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_list_item_layout2_2, null, false, component);
    }

    /**
     * Takes a view that already exists, with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static OrderConfirmListItemLayout2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmListItemLayout2Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (OrderConfirmListItemLayout2Binding) ViewDataBinding.bind(component, view, R.layout.order_confirm_list_item_layout2_2);
    }
}
