/*
 * Gives typed access to the 22 views of layout order_confirm_list_item_layout2_2, including two
 * EditText inputs, a FrameLayout, an AppCompatTextView and many TextViews and LinearLayouts. The
 * inflate overloads build a tree through ViewDataBinding.inflateInternal and the bind overloads
 * wrap an existing root. The overloads without a component forward to the deprecated ones with the
 * default component. A subclass supplies every view in one constructor call, and the views stay
 * fixed afterwards.
 */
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
    public final LinearLayout mapContainer;

    @NonNull
    public final TextView mapError;

    @NonNull
    public final EditText consigneeNameEdit;

    @NonNull
    public final TextView orderAddressEditConsigneeLaberTv;

    @NonNull
    public final EditText phoneEdit;

    /**
     * OrderConfirmListItemLayout2BindingImpl fills this from slot 15, the view with id
     * order_address_edit_tel_laber_tv.
     */
    @NonNull
    public final TextView areaError;

    /**
     * Filled from slot 11, the view with id order_confirm_address_edit_icon.
     */
    @NonNull
    public final TextView editPickupButton;

    /**
     * Filled from slot 18, the view with id order_confirm_address_edit_save_btn.
     */
    @NonNull
    public final TextView editConsigneeButton;

    @NonNull
    public final LinearLayout summaryPanel;

    @NonNull
    public final TextView consignee;

    @NonNull
    public final TextView phoneNumber;

    /**
     * Filled from slot 5 and typed only as View, so just View methods such as click handling are
     * available without a cast.
     */
    @NonNull
    public final View mapClickArea;

    @NonNull
    public final LinearLayout editPanel;

    @NonNull
    public final FrameLayout mapFrame;

    /**
     * Slot 0, the root of the whole layout, so hiding it hides every other field's view too.
     */
    @NonNull
    public final LinearLayout pickupPanel;

    @NonNull
    public final TextView storeAddress;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView pickupTime;

    @NonNull
    public final LinearLayout changeTimeRow;

    /**
     * Filled from slot 21, the view with id order_confirm_pickup_time_arrow.
     */
    @NonNull
    public final TextView changeTimeButton;

    /**
     * Filled from slot 16, the view with id tv_choose_phone_area_code; an AppCompatTextView,
     * unlike the plain TextViews around it.
     */
    @NonNull
    public final AppCompatTextView areaCode;

    @NonNull
    public final TextView tvMore;

    /**
     * Takes 22 views by position, with several same-typed parameters in a row, so the compiler
     * checks only their types; swapping two TextViews or the two EditTexts compiles and binds the
     * wrong view.
     */
    public OrderConfirmListItemLayout2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout mapContainer, TextView mapError,
            EditText consigneeNameEdit, TextView orderAddressEditConsigneeLaberTv,
            EditText phoneEdit, TextView areaError,
            TextView editPickupButton, TextView editConsigneeButton,
            LinearLayout summaryPanel, TextView consignee,
            TextView phoneNumber, View mapClickArea,
            LinearLayout editPanel, FrameLayout mapFrame,
            LinearLayout pickupPanel, TextView storeAddress,
            TextView storeName, TextView pickupTime,
            LinearLayout changeTimeRow, TextView changeTimeButton,
            AppCompatTextView areaCode, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
        this.mapError = mapError;
        this.consigneeNameEdit = consigneeNameEdit;
        this.orderAddressEditConsigneeLaberTv = orderAddressEditConsigneeLaberTv;
        this.phoneEdit = phoneEdit;
        this.areaError = areaError;
        this.editPickupButton = editPickupButton;
        this.editConsigneeButton = editConsigneeButton;
        this.summaryPanel = summaryPanel;
        this.consignee = consignee;
        this.phoneNumber = phoneNumber;
        this.mapClickArea = mapClickArea;
        this.editPanel = editPanel;
        this.mapFrame = mapFrame;
        this.pickupPanel = pickupPanel;
        this.storeAddress = storeAddress;
        this.storeName = storeName;
        this.pickupTime = pickupTime;
        this.changeTimeRow = changeTimeRow;
        this.changeTimeButton = changeTimeButton;
        this.areaCode = areaCode;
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
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters, which suits a list adapter that attaches rows itself.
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
        // Passes no parent, so the root's layout_ attributes produce no layout parameters until
        // the view is placed in a container.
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
        // The cast holds only for the root of an order_confirm_list_item_layout2_2 tree, because
        // the library chooses the binding class by that layout id.
        return (OrderConfirmListItemLayout2Binding) ViewDataBinding.bind(component, view, R.layout.order_confirm_list_item_layout2_2);
    }
}
