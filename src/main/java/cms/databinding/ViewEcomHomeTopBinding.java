/*
 * Gives typed access to 35 views of the view_ecom_home_top layout. These span relative, frame,
 * linear and constraint layouts, image and text views, two buttons, two AutoAnimationTextView
 * instances and one NavigationCartView. Inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id and bind overloads end in ViewDataBinding.bind, each cast to this type.
 * Overloads without a component argument use DataBindingUtil's default component. The constructor
 * stores each view a subclass passes into a final field and does nothing else.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.AutoAnimationTextView;
import com.df.framework.views.cart.NavigationCartView;
import com.df.module.cms.R;

public abstract class ViewEcomHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topRoot;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * headerLayout, signInLayout and signUpLayout are androidx ConstraintLayouts, not platform
   * layouts.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final FrameLayout messageFrame;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView scanIcon;

  /**
   * searchText and hintText are typed as the framework's AutoAnimationTextView, so callers can use
   * that class's own methods without casting.
   */
  @NonNull
  public final AutoAnimationTextView searchText;

  @NonNull
  public final AutoAnimationTextView hintText;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Typed as NavigationCartView from the framework views package, not as a plain View.
   */
  @NonNull
  public final NavigationCartView navigationCart;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final RelativeLayout flashLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ConstraintLayout signInLayout;

  @NonNull
  public final ConstraintLayout signUpLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView flashText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView cartCountText;

  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pricePromoText;

  @NonNull
  public final TextView priceText;

  /**
   * dividerView is a plain View; it is the last constructor argument and the last field assigned.
   */
  @NonNull
  public final View dividerView;

  /**
   * Thirty-five views follow the three base arguments by position. Several share a type (eight
   * RelativeLayouts, eight TextViews, eight ImageViews), so a subclass that passes two of them in
   * the wrong order still compiles but binds the wrong views.
   */
  public ViewEcomHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topRoot, RelativeLayout searchLayout, ConstraintLayout headerLayout,
      RelativeLayout cartLayout, FrameLayout messageFrame, RelativeLayout menuLayout,
      RelativeLayout couponLayout, ImageView searchIcon, ImageView scanIcon,
      AutoAnimationTextView searchText, AutoAnimationTextView hintText, ImageView messageIcon,
      ImageView cartIcon, ImageView menuIcon, ImageView backIcon, ImageView shareIcon,
      ImageView favoriteIcon, RelativeLayout addressLayout, LinearLayout tabLayout,
      NavigationCartView navigationCart, RelativeLayout bannerLayout, RelativeLayout flashLayout,
      Button loginButton, Button registerButton, ConstraintLayout signInLayout,
      ConstraintLayout signUpLayout, TextView couponText, TextView flashText,
      TextView categoryText, TextView cartCountText, TextView messageCountText, TextView nameText,
      TextView pricePromoText, TextView priceText, View dividerView) {
    // The base class receives the component, the layout root and the local field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.topRoot = topRoot;
    this.searchLayout = searchLayout;
    this.headerLayout = headerLayout;
    this.cartLayout = cartLayout;
    this.messageFrame = messageFrame;
    this.menuLayout = menuLayout;
    this.couponLayout = couponLayout;
    this.searchIcon = searchIcon;
    this.scanIcon = scanIcon;
    this.searchText = searchText;
    this.hintText = hintText;
    this.messageIcon = messageIcon;
    this.cartIcon = cartIcon;
    this.menuIcon = menuIcon;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.addressLayout = addressLayout;
    this.tabLayout = tabLayout;
    this.navigationCart = navigationCart;
    this.bannerLayout = bannerLayout;
    this.flashLayout = flashLayout;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.signInLayout = signInLayout;
    this.signUpLayout = signUpLayout;
    this.couponText = couponText;
    this.flashText = flashText;
    this.categoryText = categoryText;
    this.cartCountText = cartCountText;
    this.messageCountText = messageCountText;
    this.nameText = nameText;
    this.pricePromoText = pricePromoText;
    this.priceText = priceText;
    this.dividerView = dividerView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflated root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ViewEcomHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewEcomHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast assumes this layout id resolves to a binding of this type.
    return (ViewEcomHomeTopBinding)inflateInternal(inflater, R.layout.view_ecom_home_top, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is also added to root.
   */
  @NonNull
  public static ViewEcomHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewEcomHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewEcomHomeTopBinding)inflateInternal(inflater, R.layout.view_ecom_home_top, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this for a view already inflated from view_ecom_home_top; a view from another layout
   * breaks the cast.
   */
  public static ViewEcomHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewEcomHomeTopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewEcomHomeTopBinding)bind(bindingComponent, view, R.layout.view_ecom_home_top);
  }
}
