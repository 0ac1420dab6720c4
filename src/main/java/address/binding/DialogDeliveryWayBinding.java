/*
 * Declares the typed view holder for the delivery-way dialog layout: one final field per view the
 * layout marks, plus static factories that either inflate the layout from scratch or wrap a view
 * tree already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, so that layout id is the single key tying
 * this type to its view tree. The abstract class holds no binding logic of its own. A subclass
 * fills the fields through the constructor and runs the rebind cycle.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.address.R;
import com.df.module.address.views.AddressCreateView;
import com.df.module.address.views.address.PickUpView;
import com.df.module.address.views.address.SelectAddressView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Subclasses pass every view in through the constructor, so code holding only this abstract type
 * can reach each view without findViewById or casts.
 */
public abstract class DialogDeliveryWayBinding extends ViewDataBinding {
    @NonNull
    public final TextView addAddressButton;
    @NonNull
    public final NestedScrollView addAddressView;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView deliveryDescView;
    @NonNull
    public final TextView deliveryTitleView;
    /**
     * A ConstraintLayout Group: setting visibility on it applies to every view it references, so
     * one visibility change moves all the header views together.
     */
    @NonNull
    public final Group headerGroup;
    @NonNull
    public final View headerLine;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView regionCloseButton;
    @NonNull
    public final AddressCreateView addressCreateView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout pickUpHeader;
    @NonNull
    public final TextView pickUpTitle;
    @NonNull
    public final PickUpView pickUpView;
    @NonNull
    public final RecyclerView regionList;
    @NonNull
    public final ConstraintLayout regionRoot;
    @NonNull
    public final ConstraintLayout selectAddressHeader;
    @NonNull
    public final TextView selectAddressTitle;
    @NonNull
    public final SelectAddressView selectAddressView;
    @NonNull
    public final TextView selectDistrict;
    @NonNull
    public final TextView selectRegion;
    @NonNull
    public final View topLine;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvDistrict;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvRegionTitle;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stores each view once, and the fields are final, so a binding never points at a different
     * view during its lifetime. The first three arguments go straight to ViewDataBinding. The rest
     * must arrive in exactly this parameter order: many share a type (TextView, View, ImageView),
     * so a swap would still compile but wire the wrong view to a field.
     */
    public DialogDeliveryWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addAddressButton, NestedScrollView addAddressView, View bottomLine,
        Button confirmButton, FrameLayout rootFrame, TextView deliveryDescView,
        TextView deliveryTitleView, Group headerGroup, View headerLine, ImageView headerImage,
        ImageView closeButton, ImageView regionCloseButton, AddressCreateView addressCreateView,
        AppBarLayout appBarLayout, ConstraintLayout pickUpHeader, TextView pickUpTitle,
        PickUpView pickUpView, RecyclerView regionList, ConstraintLayout regionRoot,
        ConstraintLayout selectAddressHeader, TextView selectAddressTitle,
        SelectAddressView selectAddressView, TextView selectDistrict, TextView selectRegion,
        View topLine, View topView, TextView tvDistrict, TextView tvRegion, TextView tvRegionTitle,
        TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressButton = addAddressButton;
        this.addAddressView = addAddressView;
        this.bottomLine = bottomLine;
        this.confirmButton = confirmButton;
        this.rootFrame = rootFrame;
        this.deliveryDescView = deliveryDescView;
        this.deliveryTitleView = deliveryTitleView;
        this.headerGroup = headerGroup;
        this.headerLine = headerLine;
        this.headerImage = headerImage;
        this.closeButton = closeButton;
        this.regionCloseButton = regionCloseButton;
        this.addressCreateView = addressCreateView;
        this.appBarLayout = appBarLayout;
        this.pickUpHeader = pickUpHeader;
        this.pickUpTitle = pickUpTitle;
        this.pickUpView = pickUpView;
        this.regionList = regionList;
        this.regionRoot = regionRoot;
        this.selectAddressHeader = selectAddressHeader;
        this.selectAddressTitle = selectAddressTitle;
        this.selectAddressView = selectAddressView;
        this.selectDistrict = selectDistrict;
        this.selectRegion = selectRegion;
        this.topLine = topLine;
        this.topView = topView;
        this.tvDistrict = tvDistrict;
        this.tvRegion = tvRegion;
        this.tvRegionTitle = tvRegionTitle;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
    /**
     * Shortest path: it uses the app-wide default binding component and inflates with no parent.
     * The root's layout_ params are therefore not resolved against any container, and the result
     * is not attached.
     */
    @NonNull
    public static DialogDeliveryWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end either here or in the two-argument variant below. Both hand the
     * fixed dialog_delivery_way layout to inflateInternal, which returns a binding typed to this
     * class.
     */
    @Deprecated
    @NonNull
    public static DialogDeliveryWayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delivery_way, root, attachToRoot, component);
    }

    /**
     * Use this when a parent is known: passing the parent lets the root's layout params be
     * generated from it, even when attachToRoot is false.
     */
    @NonNull
    public static DialogDeliveryWayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null parent and attachToRoot false to the four-argument form, but with an
     * explicit component.
     */
    @Deprecated
    @NonNull
    public static DialogDeliveryWayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delivery_way, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from dialog_delivery_way, using the default component.
     * The cast in the overload below relies on the view really being that layout's root.
     */
    public static DialogDeliveryWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeliveryWayBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeliveryWayBinding)ViewDataBinding.bind(component, view, R.layout.dialog_delivery_way);
    }
}
