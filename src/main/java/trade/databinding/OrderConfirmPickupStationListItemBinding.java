/*
 * Abstract data binding for order_confirm_pickup_station_list_item with five final view fields: a
 * checked-state image, a NetImageView logo, and address, distance and name text views. The
 * constructor forwards the component, root and localFieldCount to ViewDataBinding, then stores the
 * views in its parameter order. Overloads without a component use DataBindingUtil's default one.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.order_confirm_pickup_station_list_item, followed by a cast.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

public abstract class OrderConfirmPickupStationListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkedImage;
    @NonNull
    public final NetImageView logoImage;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView nameText;

    /**
     * Parameter order is not slot order. The Impl passes slots 5, 1, 4, 3, 2 for checkedImage,
     * logoImage, addressText, distanceText and nameText, so any change here must be matched in its
     * super call.
     */
    public OrderConfirmPickupStationListItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView checkedImage, NetImageView logoImage, TextView addressText, TextView distanceText,
            TextView nameText) {

        super(bindingComponent, root, localFieldCount);
        this.checkedImage = checkedImage;
        this.logoImage = logoImage;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.nameText = nameText;
    }

    @NonNull
    public static OrderConfirmPickupStationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderConfirmPickupStationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root, otherwise root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderConfirmPickupStationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast needs the binding created for R.layout.order_confirm_pickup_station_list_item
        // to be of this type.
        return (OrderConfirmPickupStationListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_pickup_station_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderConfirmPickupStationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false: the item is inflated detached and without parent
        // layout params.
        return (OrderConfirmPickupStationListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_pickup_station_list_item, null, false, component);
    }

    public static OrderConfirmPickupStationListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmPickupStationListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.order_confirm_pickup_station_list_item
        // for the cast to succeed.
        return (OrderConfirmPickupStationListItemBinding) ViewDataBinding.bind(component, view, R.layout.order_confirm_pickup_station_list_item);
    }
}
