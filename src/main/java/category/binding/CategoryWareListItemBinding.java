/*
 * Inflates or binds one category ware list item and exposes fifteen child views plus its
 * RelativeLayout root as final fields. Callers reach the children through these fields without
 * repeating lookups. inflate always goes through bind. bind checks every child in a fixed order
 * and stops at the first absent one, reporting that id in a NullPointerException. A binding is
 * therefore either complete or never created.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.NumberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.category.R;

public final class CategoryWareListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnFindBottom;

  @NonNull
  public final Button btnFindRight;

  @NonNull
  public final TextView cartWareName;

  @NonNull
  public final TagsImageView cartWarePicture;

  @NonNull
  public final TextView cartWarePrice;

  @NonNull
  public final RelativeLayout rightRoot;

  @NonNull
  public final RelativeLayout topRoot;

  @NonNull
  public final View wareDivider;

  @NonNull
  public final NumberAddButton wareNumberButton;

  @NonNull
  public final TextView wareOriginPrice;

  @NonNull
  public final ImageView warePresaleIcon;

  @NonNull
  public final HorizontalScrollView warePromotionScroll;

  @NonNull
  public final TextView wareStatus;

  @NonNull
  public final RelativeLayout wareTvPromotion;

  @NonNull
  public final ImageView wareVideoIcon;

  /**
   * The constructor stores the views as given and checks nothing. Views passed here should come
   * from one inflated tree, as bind guarantees; building a binding by hand skips the missing-view
   * checks.
   */
  public CategoryWareListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFindBottom, @NonNull Button btnFindRight, @NonNull TextView cartWareName,
      @NonNull TagsImageView cartWarePicture, @NonNull TextView cartWarePrice,
      @NonNull RelativeLayout rightRoot, @NonNull RelativeLayout topRoot, @NonNull View wareDivider,
      @NonNull NumberAddButton wareNumberButton, @NonNull TextView wareOriginPrice,
      @NonNull ImageView warePresaleIcon, @NonNull HorizontalScrollView warePromotionScroll,
      @NonNull TextView wareStatus, @NonNull RelativeLayout wareTvPromotion,
      @NonNull ImageView wareVideoIcon) {
    this.rootView = rootView;
    this.btnFindBottom = btnFindBottom;
    this.btnFindRight = btnFindRight;
    this.cartWareName = cartWareName;
    this.cartWarePicture = cartWarePicture;
    this.cartWarePrice = cartWarePrice;
    this.rightRoot = rightRoot;
    this.topRoot = topRoot;
    this.wareDivider = wareDivider;
    this.wareNumberButton = wareNumberButton;
    this.wareOriginPrice = wareOriginPrice;
    this.warePresaleIcon = warePresaleIcon;
    this.warePromotionScroll = warePromotionScroll;
    this.wareStatus = wareStatus;
    this.wareTvPromotion = wareTvPromotion;
    this.wareVideoIcon = wareVideoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryWareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the row unattached, which suits adapters that add the root to a list
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryWareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the item's own root. A true value would
    // return the parent instead, and bind would then search from the parent.
    View root = inflater.inflate(R.layout.categorypage_warelist_item_2n, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryWareListItemBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // The id variable is reassigned before each lookup. When a break leaves this block, id still
    // holds the id that was not found, and the code below reports it. For example, if rightRoot is
    // absent, the three-argument inflate throws naming that id, and no lookup after it is
    // attempted.
    missingId: {
      id = R.id.btn_find_bottom;
      // findChildViewById searches the root's descendants by id and returns null when none
      // matches; the declared type is then cast, so a child with the right id but a wrong class
      // fails with ClassCastException instead.
      Button btnFindBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnFindBottom == null) {
        break missingId;
      }

      id = R.id.btn_find_right;
      Button btnFindRight = ViewBindings.findChildViewById(rootView, id);
      if (btnFindRight == null) {
        break missingId;
      }

      id = R.id.cart_ware_name_tv;
      TextView cartWareName = ViewBindings.findChildViewById(rootView, id);
      if (cartWareName == null) {
        break missingId;
      }

      id = R.id.cart_ware_picture_iv;
      TagsImageView cartWarePicture = ViewBindings.findChildViewById(rootView, id);
      if (cartWarePicture == null) {
        break missingId;
      }

      id = R.id.cart_ware_price_tv;
      TextView cartWarePrice = ViewBindings.findChildViewById(rootView, id);
      if (cartWarePrice == null) {
        break missingId;
      }

      id = R.id.rightRoot;
      RelativeLayout rightRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightRoot == null) {
        break missingId;
      }

      id = R.id.topRoot;
      RelativeLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      id = R.id.ware_divider_view;
      // The divider is typed as a plain View, so any widget class with this id is accepted.
      View wareDivider = ViewBindings.findChildViewById(rootView, id);
      if (wareDivider == null) {
        break missingId;
      }

      id = R.id.ware_number_btn;
      // NumberAddButton is a project view; only its presence is checked here, and its setup is
      // left to callers.
      NumberAddButton wareNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (wareNumberButton == null) {
        break missingId;
      }

      id = R.id.ware_origin_price_tv;
      TextView wareOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (wareOriginPrice == null) {
        break missingId;
      }

      id = R.id.ware_presale_iv;
      ImageView warePresaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (warePresaleIcon == null) {
        break missingId;
      }

      id = R.id.ware_promotion_layout;
      // The id name says layout, but the field is typed HorizontalScrollView, so the layout
      // element with this id must be that class or a subclass.
      HorizontalScrollView warePromotionScroll = ViewBindings.findChildViewById(rootView, id);
      if (warePromotionScroll == null) {
        break missingId;
      }

      id = R.id.ware_status_tv;
      TextView wareStatus = ViewBindings.findChildViewById(rootView, id);
      if (wareStatus == null) {
        break missingId;
      }

      id = R.id.ware_tv_promotion;
      RelativeLayout wareTvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (wareTvPromotion == null) {
        break missingId;
      }

      id = R.id.ware_video_iv;
      ImageView wareVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (wareVideoIcon == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new CategoryWareListItemBinding((RelativeLayout) rootView, btnFindBottom, btnFindRight,
          cartWareName, cartWarePicture, cartWarePrice, rightRoot, topRoot, wareDivider,
          wareNumberButton, wareOriginPrice, warePresaleIcon, warePromotionScroll, wareStatus,
          wareTvPromotion, wareVideoIcon);
    }
    // getResourceName maps the failed id to its package:type/name text so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
