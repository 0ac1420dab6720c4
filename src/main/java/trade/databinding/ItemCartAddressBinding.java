/*
 * Declares the typed view holder for the item_cart_address layout. It covers contact text, address
 * detail and tag, a CartPickUpAddressView with its pick-up row, an arrow, and the bottom and
 * footer sections. A concrete subclass resolves the views and passes them to the constructor, and
 * the static inflate and bind overloads create or look up that subclass for the item_cart_address
 * layout id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and route through the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.df.module.trade.view.cart.CartPickUpAddressView;

public abstract class ItemCartAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final TextView contactPhoneText;

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagText;

  /**
   * Unlike the other fields, this one is typed as the module view class CartPickUpAddressView
   * rather than a platform widget.
   */
  @NonNull
  public final CartPickUpAddressView pickUpAddressView;

  @NonNull
  public final TextView addressTipText;

  @NonNull
  public final LinearLayout pickUpLayout;

  @NonNull
  public final TextView pickUpText;

  @NonNull
  public final RelativeLayout arrowLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView footerText;

  /**
   * A subclass must pass each view in exactly this position. Seven parameters share the TextView
   * type and three each share LinearLayout and RelativeLayout, so swapping two of the same type
   * still compiles but fills the wrong fields.
   */
  public ItemCartAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactNameText, RelativeLayout addressContainer, TextView contactPhoneText,
      TextView addressDetailText, LinearLayout tagLayout, TextView tagText,
      CartPickUpAddressView pickUpAddressView, TextView addressTipText,
      LinearLayout pickUpLayout, TextView pickUpText, RelativeLayout arrowLayout,
      ImageView arrowIcon, LinearLayout bottomLayout, RelativeLayout footerLayout,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNameText = contactNameText;
    this.addressContainer = addressContainer;
    this.contactPhoneText = contactPhoneText;
    this.addressDetailText = addressDetailText;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.pickUpAddressView = pickUpAddressView;
    this.addressTipText = addressTipText;
    this.pickUpLayout = pickUpLayout;
    this.pickUpText = pickUpText;
    this.arrowLayout = arrowLayout;
    this.arrowIcon = arrowIcon;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @NonNull
  public static ItemCartAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_address, null, false, component);
  }

  public static ItemCartAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cart_address, the layout id this bind call
    // is keyed by.
    return (ItemCartAddressBinding) ViewDataBinding.bind(component, view, R.layout.item_cart_address);
  }
}
