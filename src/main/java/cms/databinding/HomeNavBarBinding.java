/*
 * Holds 31 final view references from the view_home_nav_bar layout, typed as the framework,
 * androidx and custom view classes the layout uses. Static factories either inflate the layout
 * through ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding's bind.
 * The overloads without a component first fetch DataBindingUtil's default component. A subclass
 * supplies every view through the constructor, so the fields are fixed for the life of the
 * binding.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.AutoAnimationTextView;
import com.df.framework.views.NetImageView;
import com.df.framework.views.cart.NavigationCartView;
import com.df.module.cms.R;

public abstract class HomeNavBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clickCollectLayout;

  @NonNull
  public final ImageView collapseIcon;

  @NonNull
  public final RelativeLayout deliveryLayout;

  @NonNull
  public final RelativeLayout expressLayout;

  @NonNull
  public final ConstraintLayout deliveryRoot;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout searchLayout2;

  @NonNull
  public final RelativeLayout searchAddressLayout;

  @NonNull
  public final ImageView searchLogo;

  @NonNull
  public final ImageView searchLogo2;

  @NonNull
  public final ImageView locationIcon;

  /**
   * This is an AutoAnimationTextView rather than a plain TextView, so callers can use that class's
   * own methods without a cast. searchTips2 below has the same type.
   */
  @NonNull
  public final AutoAnimationTextView searchTips;

  @NonNull
  public final AutoAnimationTextView searchTips2;

  @NonNull
  public final ImageView arrowDownIcon;

  @NonNull
  public final ImageView arrowDownYuuIcon;

  @NonNull
  public final ImageView changeIcon;

  /**
   * storeLogo is a NetImageView, unlike the other image fields, which are plain ImageViews.
   */
  @NonNull
  public final NetImageView storeLogo;

  @NonNull
  public final RelativeLayout myAccountLayout;

  /**
   * Typed as plain View, so the layout may use any view class at this id. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout navigationLayout;

  /**
   * This is the only NavigationCartView reference the binding holds.
   */
  @NonNull
  public final NavigationCartView cartView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Button searchButton2;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressPrefixText;

  @NonNull
  public final TextView clickCollectText;

  @NonNull
  public final TextView deliveryText;

  /**
   * Also declared as plain View, so a subclass may pass any view class here, but callers need a
   * cast for anything beyond View.
   */
  @NonNull
  public final View toggleLayout;

  @NonNull
  public final TextView expressText;

  /**
   * All 31 views are taken by position after the three superclass arguments. Many share a type:
   * nine RelativeLayouts, seven ImageViews and five TextViews. A misordered argument of the same
   * type compiles and runs but binds the wrong view to a field.
   */
  public HomeNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clickCollectLayout, ImageView collapseIcon, RelativeLayout deliveryLayout,
      RelativeLayout expressLayout, ConstraintLayout deliveryRoot, RelativeLayout addressLayout,
      FrameLayout topFrame, RelativeLayout searchLayout, RelativeLayout searchLayout2,
      RelativeLayout searchAddressLayout, ImageView searchLogo, ImageView searchLogo2,
      ImageView locationIcon, AutoAnimationTextView searchTips, AutoAnimationTextView searchTips2,
      ImageView arrowDownIcon, ImageView arrowDownYuuIcon, ImageView changeIcon,
      NetImageView storeLogo, RelativeLayout myAccountLayout, View statusBarView,
      RelativeLayout navigationLayout, NavigationCartView cartView, Button searchButton,
      Button searchButton2, TextView addressText, TextView addressPrefixText,
      TextView clickCollectText, TextView deliveryText, View toggleLayout, TextView expressText) {
    // The superclass must receive the component, root and local field count before any field is
    // assigned, because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickCollectLayout = clickCollectLayout;
    this.collapseIcon = collapseIcon;
    this.deliveryLayout = deliveryLayout;
    this.expressLayout = expressLayout;
    this.deliveryRoot = deliveryRoot;
    this.addressLayout = addressLayout;
    this.topFrame = topFrame;
    this.searchLayout = searchLayout;
    this.searchLayout2 = searchLayout2;
    this.searchAddressLayout = searchAddressLayout;
    this.searchLogo = searchLogo;
    this.searchLogo2 = searchLogo2;
    this.locationIcon = locationIcon;
    this.searchTips = searchTips;
    this.searchTips2 = searchTips2;
    this.arrowDownIcon = arrowDownIcon;
    this.arrowDownYuuIcon = arrowDownYuuIcon;
    this.changeIcon = changeIcon;
    this.storeLogo = storeLogo;
    this.myAccountLayout = myAccountLayout;
    this.statusBarView = statusBarView;
    this.navigationLayout = navigationLayout;
    this.cartView = cartView;
    this.searchButton = searchButton;
    this.searchButton2 = searchButton2;
    this.addressText = addressText;
    this.addressPrefixText = addressPrefixText;
    this.clickCollectText = clickCollectText;
    this.deliveryText = deliveryText;
    this.toggleLayout = toggleLayout;
    this.expressText = expressText;
  }

  @NonNull
  public static HomeNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload with a null parent and attachToRoot false. The result is a
    // detached view tree with no layout params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so this and the
    // three-argument-plus-component overload produce the same binding when that component is in
    // use.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_home_nav_bar and returns the binding that the mapper
    // registers for that layout id.
    return ViewDataBinding.<HomeNavBarBinding>inflateInternal(inflater, R.layout.view_home_nav_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the root is always null and attachToRoot always false.
    return ViewDataBinding.<HomeNavBarBinding>inflateInternal(inflater, R.layout.view_home_nav_bar, null, false, component);
  }

  public static HomeNavBarBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (HomeNavBarBinding)bind(component, view, R.layout.view_home_nav_bar);
  }
}
