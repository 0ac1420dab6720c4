/*
 * Declares handles to the ten views of the cart_pack_pick_store_address layout and the static
 * methods that produce them. Each inflateView or bindView overload without a component argument
 * fetches DataBindingUtil's default component and forwards to a deprecated overload that takes
 * one. That overload inflates or binds this single layout resource through ViewDataBinding. The
 * constructor calls super and then stores the views it is given. A subclass such as
 * CartPackPickStoreAddressBindingImpl finds those views in the inflated tree and passes them in.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class CartPackPickStoreAddressBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout storeLayout;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final TextView addressChangeText;

    @NonNull
    public final TextView addressDetailText;

    @NonNull
    public final TextView storeNameText;

    @NonNull
    public final TextView timeDescriptionText;

    @NonNull
    public final ImageView timeIconImage;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView timeTitleText;

    @NonNull
    public final LinearLayout pickupLayout;

    /**
     * Fields are assigned straight from the parameters, so a caller must pass views in exactly
     * this order. CartPackPickStoreAddressBindingImpl, for example, passes array slot 5 as
     * addressChangeText and slot 3 as storeNameText.
     */
    public CartPackPickStoreAddressBinding(Object component, View root, int localFieldCount, LinearLayout storeLayout, LinearLayout addressLayout, TextView addressChangeText, TextView addressDetailText, TextView storeNameText, TextView timeDescriptionText, ImageView timeIconImage, LinearLayout timeLayout, TextView timeTitleText, LinearLayout pickupLayout) {
        super(component, root, localFieldCount);
        this.storeLayout = storeLayout;
        this.addressLayout = addressLayout;
        this.addressChangeText = addressChangeText;
        this.addressDetailText = addressDetailText;
        this.storeNameText = storeNameText;
        this.timeDescriptionText = timeDescriptionText;
        this.timeIconImage = timeIconImage;
        this.timeLayout = timeLayout;
        this.timeTitleText = timeTitleText;
        this.pickupLayout = pickupLayout;
    }

    /**
     * Uses the default component. With attachToParent true, the new tree is added to parent.
     * Either way, a non-null parent supplies the root's layout params.
     */
    @NonNull
    public static CartPackPickStoreAddressBinding inflateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    @NonNull
    public static CartPackPickStoreAddressBinding inflateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.cart_pack_pick_store_address and returns the binding
        // the library creates for its root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cart_pack_pick_store_address, parent, attachToParent, component);
    }

    @NonNull
    public static CartPackPickStoreAddressBinding inflateView(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes from the XML are not applied, so
        // use the parent overload when they matter.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CartPackPickStoreAddressBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartPackPickStoreAddressBinding bindView(@NonNull View view, @Nullable Object component) {
        return (CartPackPickStoreAddressBinding) bind(component,
                view, R.layout.cart_pack_pick_store_address);

    }
    @Deprecated
    @NonNull
    public static CartPackPickStoreAddressBinding inflateView(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,R.layout.cart_pack_pick_store_address, null, false, component);

    }
}
