/*
 * Exposes twelve views of the item_cart_pick_up_address layout as public final fields: two
 * ImageViews, six TextViews, two RelativeLayouts and two LinearLayouts. It also provides static
 * factories to create the binding. The inflateView overloads inflate the layout and bindView
 * attaches to a view already inflated from it. The forms without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the forms that take one. A subclass finds
 * the views and passes them to the constructor, which assigns each field once, so the references
 * stay fixed for the binding's lifetime.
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

import com.df.module.trade.R;

// -----------------  CartPickUpAddressItemBinding -------------------
public abstract class CartPickUpAddressItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView locationImage;
    @NonNull
    public final ImageView userLogo;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userPhone;
    @NonNull
    public final TextView userEdit;
    @NonNull
    public final TextView pickUpEdit;
    @NonNull
    public final RelativeLayout pickUpLayout;
    /**
     * contentLayout receives the layout's root view, as CartPickUpAddressItemBindingImpl passes
     * bindings[0] for it; the other fields are descendants found by id.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout userLayout;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final TextView pickUpStoreAddress;
    @NonNull
    public final TextView pickUpStoreName;

    /**
     * Arguments are positional; swapping two of the same type, such as userName and userPhone,
     * still compiles but binds the wrong views.
     */
    public CartPickUpAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView locationImage
, ImageView userLogo
, TextView userName
, TextView userPhone
, TextView userEdit
, TextView pickUpEdit
, RelativeLayout pickUpLayout
, LinearLayout contentLayout
, RelativeLayout userLayout
, LinearLayout userInfoLayout
, TextView pickUpStoreAddress
, TextView pickUpStoreName
  ) {
        // ViewDataBinding must be set up before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.locationImage = locationImage;
        this.userLogo = userLogo;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userEdit = userEdit;
        this.pickUpEdit = pickUpEdit;
        this.pickUpLayout = pickUpLayout;
        this.contentLayout = contentLayout;
        this.userLayout = userLayout;
        this.userInfoLayout = userInfoLayout;
        this.pickUpStoreAddress = pickUpStoreAddress;
        this.pickUpStoreName = pickUpStoreName;
    }

    @NonNull
    public static CartPickUpAddressItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return CartPickUpAddressItemBinding.inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartPickUpAddressItemBinding inflateView(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params; the caller adds the
        // view.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartPickUpAddressItemBinding inflateView(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_pick_up_address, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CartPickUpAddressItemBinding inflateView(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_pick_up_address, null, false, bindingComponent);
    }

    public static CartPickUpAddressItemBinding bindView(@NonNull View view) {
        // Use on a view inflated from item_cart_pick_up_address; the overload below casts the bind
        // result to this type.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartPickUpAddressItemBinding bindView(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        return (CartPickUpAddressItemBinding)bind(bindingComponent,
                view, R.layout.item_cart_pick_up_address);
    }

}
