/*
 * Exposes the nine views of the order_delivery_ware_list_item layout as public final fields: one
 * ImageView, five TextViews, a TagsImageView, a RelativeLayout and a LinearLayout. It also
 * provides static factories for the binding. inflateView inflates the layout, bindView attaches to
 * a view already inflated from it, and every overload lacking a component adds
 * DataBindingUtil.getDefaultComponent() before delegating. The subclass finds the views and passes
 * them to the constructor, which assigns each field once.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.trade.R;

// -----------------  OrderDeliveryWareListItemBinding -------------------
public abstract class OrderDeliveryWareListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView shipTimeAlertImage;
    @NonNull
    public final LinearLayout shipTimeAlertLayout;
    @NonNull
    public final TextView shipTimeAlertTip;
    @NonNull
    public final TextView shipWareCount;
    /**
     * shipWareImage is typed as TagsImageView, so the layout must declare that class for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final TagsImageView shipWareImage;
    @NonNull
    public final TextView shipWareName;
    @NonNull
    public final TextView shipWareSpec;
    @NonNull
    public final RelativeLayout soldOutCover;
    @NonNull
    public final TextView soldOutText;

    /**
     * Five parameters are TextViews, so swapping any two compiles but binds the wrong views; the
     * subclass must follow this order.
     */
    public OrderDeliveryWareListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shipTimeAlertImage
, LinearLayout shipTimeAlertLayout
, TextView shipTimeAlertTip
, TextView shipWareCount
, TagsImageView shipWareImage
, TextView shipWareName
, TextView shipWareSpec
, RelativeLayout soldOutCover
, TextView soldOutText
  ) {
        // ViewDataBinding is set up with the root before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.shipTimeAlertImage = shipTimeAlertImage;
        this.shipTimeAlertLayout = shipTimeAlertLayout;
        this.shipTimeAlertTip = shipTimeAlertTip;
        this.shipWareCount = shipWareCount;
        this.shipWareImage = shipWareImage;
        this.shipWareName = shipWareName;
        this.shipWareSpec = shipWareSpec;
        this.soldOutCover = soldOutCover;
        this.soldOutText = soldOutText;
    }

    @NonNull
    public static OrderDeliveryWareListItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, using the default component.
        return OrderDeliveryWareListItemBinding.inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDeliveryWareListItemBinding inflateView(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params and the caller adds the
        // view.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDeliveryWareListItemBinding inflateView(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_delivery_ware_list_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static OrderDeliveryWareListItemBinding inflateView(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_delivery_ware_list_item, null, false, bindingComponent);
    }

    public static OrderDeliveryWareListItemBinding bindView(@NonNull View view) {
        // The view must come from order_delivery_ware_list_item, because the overload below casts
        // the bind result to this type.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDeliveryWareListItemBinding bindView(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        return (OrderDeliveryWareListItemBinding)bind(bindingComponent,
                view, R.layout.order_delivery_ware_list_item);
    }

}
