/*
 * Declares typed, non-null handles on 47 views of the view_garvovo_extend layout. Their names
 * group them into description rows, delivery and pickup, voucher, coupon, promotion, package,
 * spec, extra and brand sections. The inflate overloads resolve to ViewDataBinding.inflateInternal
 * and the bind overloads to ViewDataBinding.bind, each with this layout id. When no component is
 * given, they use DataBindingUtil's default component. No variables or observable fields are
 * declared, so the class only looks views up; any updating of them happens in code that holds the
 * binding.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.framework.views.garvovo.BrandFollowButtonView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.GarvoVoBizView;
import com.df.module.garvovo.view.GarvoVoPromotionCenterView;

/**
 * Field holder for view_garvovo_extend. The subclass supplies each view from its slot in the
 * bindings array, and each field is set once in the constructor.
 */
public abstract class GarvoVoExtendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView couponLabelForwardIv;

  @NonNull
  public final RelativeLayout couponLabelLayout;

  @NonNull
  public final LinearLayout couponLabelRootLayout;

  @NonNull
  public final TextView couponLabelTitle;

  /**
   * A ConstraintLayout Layer helper rather than a view group: it acts on the views it references
   * together, for example for visibility or transforms.
   */
  @NonNull
  public final Layer deliveryLayer;

  @NonNull
  public final LinearLayout freshnessLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Custom view types such as this one are checked by the subclass's cast when the binding is
   * built, so a different view at that slot fails at construction rather than on first use.
   */
  @NonNull
  public final NetImageView ivBrandLogo;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llLines;

  /**
   * Custom view type; its own behaviour is defined in its class, and the binding only holds the
   * reference.
   */
  @NonNull
  public final GarvoVoBizView bizView;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final RelativeLayout packageChooseLayout;

  @NonNull
  public final RelativeLayout packageLayout;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final GarvoVoPromotionCenterView promotionContentView;

  @NonNull
  public final TextView specChooseName;

  @NonNull
  public final TextView brandFansText;

  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView extraContentText;

  @NonNull
  public final TextView pickUpText;

  @NonNull
  public final TextView pickupTitleText;

  @NonNull
  public final TextView preorderTitleText;

  /**
   * Typed as plain View, as leftLineView is, so only generic View methods such as setVisibility
   * are reachable through it.
   */
  @NonNull
  public final View bottomView;

  /**
   * Custom button type from the framework views package; the binding only exposes it, and any
   * follow handling is set up by the code holding the binding.
   */
  @NonNull
  public final BrandFollowButtonView followButton;

  @NonNull
  public final View leftLineView;

  @NonNull
  public final TextView descCountryText;

  @NonNull
  public final ConstraintLayout descDeliveryRoot;

  @NonNull
  public final TextView descFreshnessText;

  @NonNull
  public final RelativeLayout descFreshnessRoot;

  @NonNull
  public final ImageView descImageView;

  @NonNull
  public final TextView descPickupPeriodText;

  @NonNull
  public final RelativeLayout descPickupRoot;

  @NonNull
  public final TextView descPreorderPeriodText;

  @NonNull
  public final RelativeLayout descPreorderRoot;

  @NonNull
  public final LinearLayout descRoot;

  @NonNull
  public final TextView descSizeText;

  @NonNull
  public final TextView descStorageText;

  @NonNull
  public final LinearLayout extraRoot;

  @NonNull
  public final LinearLayout packageRoot;

  @NonNull
  public final RelativeLayout specChooseLayout;

  @NonNull
  public final LinearLayout specRoot;

  @NonNull
  public final LinearLayout voucherDescRoot;

  @NonNull
  public final TextView voucherExpireTimeText;

  @NonNull
  public final TextView voucherOrderPeriodText;

  /**
   * The parameter order is the contract with the subclass: 47 views in this exact sequence. It
   * does not follow the slot order in the bindings array, so adding or moving a view means editing
   * the field, this list, the assignments and the subclass's argument list together.
   */
  public GarvoVoExtendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView couponLabelForwardIv, RelativeLayout couponLabelLayout,
      LinearLayout couponLabelRootLayout, TextView couponLabelTitle, Layer deliveryLayer,
      LinearLayout freshnessLayout, AppCompatImageView ivArrow, NetImageView ivBrandLogo,
      LinearLayout llBrand, LinearLayout llLines, GarvoVoBizView bizView,
      LinearLayout promotionLayout, RelativeLayout packageChooseLayout, RelativeLayout packageLayout,
      TextView packageTitle, GarvoVoPromotionCenterView promotionContentView,
      TextView specChooseName, TextView brandFansText, TextView brandNameText,
      TextView deliveryText, TextView extraText, TextView extraContentText, TextView pickUpText,
      TextView pickupTitleText, TextView preorderTitleText, View bottomView,
      BrandFollowButtonView followButton, View leftLineView, TextView descCountryText,
      ConstraintLayout descDeliveryRoot, TextView descFreshnessText,
      RelativeLayout descFreshnessRoot, ImageView descImageView, TextView descPickupPeriodText,
      RelativeLayout descPickupRoot, TextView descPreorderPeriodText,
      RelativeLayout descPreorderRoot, LinearLayout descRoot, TextView descSizeText,
      TextView descStorageText, LinearLayout extraRoot, LinearLayout packageRoot,
      RelativeLayout specChooseLayout, LinearLayout specRoot, LinearLayout voucherDescRoot,
      TextView voucherExpireTimeText, TextView voucherOrderPeriodText) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLabelForwardIv = couponLabelForwardIv;
    this.couponLabelLayout = couponLabelLayout;
    this.couponLabelRootLayout = couponLabelRootLayout;
    this.couponLabelTitle = couponLabelTitle;
    this.deliveryLayer = deliveryLayer;
    this.freshnessLayout = freshnessLayout;
    this.ivArrow = ivArrow;
    this.ivBrandLogo = ivBrandLogo;
    this.llBrand = llBrand;
    this.llLines = llLines;
    this.bizView = bizView;
    this.promotionLayout = promotionLayout;
    this.packageChooseLayout = packageChooseLayout;
    this.packageLayout = packageLayout;
    this.packageTitle = packageTitle;
    this.promotionContentView = promotionContentView;
    this.specChooseName = specChooseName;
    this.brandFansText = brandFansText;
    this.brandNameText = brandNameText;
    this.deliveryText = deliveryText;
    this.extraText = extraText;
    this.extraContentText = extraContentText;
    this.pickUpText = pickUpText;
    this.pickupTitleText = pickupTitleText;
    this.preorderTitleText = preorderTitleText;
    this.bottomView = bottomView;
    this.followButton = followButton;
    this.leftLineView = leftLineView;
    this.descCountryText = descCountryText;
    this.descDeliveryRoot = descDeliveryRoot;
    this.descFreshnessText = descFreshnessText;
    this.descFreshnessRoot = descFreshnessRoot;
    this.descImageView = descImageView;
    this.descPickupPeriodText = descPickupPeriodText;
    this.descPickupRoot = descPickupRoot;
    this.descPreorderPeriodText = descPreorderPeriodText;
    this.descPreorderRoot = descPreorderRoot;
    this.descRoot = descRoot;
    this.descSizeText = descSizeText;
    this.descStorageText = descStorageText;
    this.extraRoot = extraRoot;
    this.packageRoot = packageRoot;
    this.specChooseLayout = specChooseLayout;
    this.specRoot = specRoot;
    this.voucherDescRoot = voucherDescRoot;
    this.voucherExpireTimeText = voucherExpireTimeText;
    this.voucherOrderPeriodText = voucherOrderPeriodText;
  }

  /**
   * Returns a detached hierarchy: no parent is given, so root layout params that need a parent are
   * not resolved.
   */
  @NonNull
  public static GarvoVoExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is used for layout params even when attachToRoot is false; with true, the inflated
   * hierarchy is also added to it.
   */
  @NonNull
  public static GarvoVoExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarvoVoExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_garvovo_extend and returns its binding. The return type holds only because
    // this layout id is the one this class is for.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_extend, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent and no attachment, but with the component given
   * explicitly.
   */
  @Deprecated
  @NonNull
  public static GarvoVoExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_extend, null, false, component);
  }

  public static GarvoVoExtendBinding bind(@NonNull View view) {
    // For a view already inflated from view_garvovo_extend, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarvoVoExtendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from view_garvovo_extend; the cast to this type
    // depends on it.
    return (GarvoVoExtendBinding)ViewDataBinding.bind(component, view, R.layout.view_garvovo_extend);
  }
}
