/*
 * Turns a promotion list item view tree into a binding that holds 27 typed view references: the
 * root twice, as rootView and itemRoot, plus 25 children found by id. Both inflate overloads
 * inflate without attaching, attach to the parent themselves when asked, and hand the root to
 * bind. bind looks up the children in a fixed order, and the first id not found stops the lookups
 * and throws a NullPointerException naming that resource. The constructor only stores what it is
 * given, so bind is the route that ensures every field is non-null.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.category.R;

/**
 * Each field is final and set once in the constructor; the binding holds references only and does
 * not change the views.
 */
public final class PromotionListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCombo;

  @NonNull
  public final Button btnFindBottom;

  @NonNull
  public final Button btnView;

  @NonNull
  public final Button btnWareSoldOut;

  @NonNull
  public final Button btnWareStatus;

  @NonNull
  public final Button addToCartButton;

  @NonNull
  public final CateNuberAddButton numberButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView cartWareName;

  @NonNull
  public final TagsImageView cartWarePicture;

  @NonNull
  public final TextView cartWarePrice;

  @NonNull
  public final LinearLayout cornerMarkRoot;

  @NonNull
  public final AppCompatTextView originPriceText;

  /**
   * Same object as rootView: bind casts the root rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final ImageView presaleIcon;

  @NonNull
  public final TextView multiPromotionText;

  @NonNull
  public final View multiPromotionView;

  @NonNull
  public final LinearLayout priceRoot;

  @NonNull
  public final TextView productSpecText;

  @NonNull
  public final RelativeLayout rightRoot;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RelativeLayout topRoot;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Parameter order differs from the field declaration order; many parameters share a type (five
   * Buttons, eight TextViews, two plain Views), so swapping two of them still compiles and binds
   * the wrong view.
   */
  public PromotionListItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCombo,
      @NonNull Button btnFindBottom, @NonNull Button btnView, @NonNull Button btnWareSoldOut,
      @NonNull Button btnWareStatus, @NonNull TextView cartWareName,
      @NonNull TagsImageView cartWarePicture, @NonNull TextView cartWarePrice,
      @NonNull LinearLayout cornerMarkRoot, @NonNull RelativeLayout itemRoot,
      @NonNull LinearLayout shopLayout, @NonNull TextView multiPromotionText,
      @NonNull View multiPromotionView, @NonNull LinearLayout priceRoot,
      @NonNull TextView productSpecText, @NonNull RelativeLayout rightRoot,
      @NonNull TextView storeName, @NonNull RelativeLayout topRoot,
      @NonNull Button addToCartButton, @NonNull View dividerView,
      @NonNull CateNuberAddButton numberButton, @NonNull AppCompatTextView originPriceText,
      @NonNull ImageView presaleIcon, @NonNull TextView statusText,
      @NonNull TextView promotionText, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.btnFindBottom = btnFindBottom;
    this.btnView = btnView;
    this.btnWareSoldOut = btnWareSoldOut;
    this.btnWareStatus = btnWareStatus;
    this.cartWareName = cartWareName;
    this.cartWarePicture = cartWarePicture;
    this.cartWarePrice = cartWarePrice;
    this.cornerMarkRoot = cornerMarkRoot;
    this.itemRoot = itemRoot;
    this.shopLayout = shopLayout;
    this.multiPromotionText = multiPromotionText;
    this.multiPromotionView = multiPromotionView;
    this.priceRoot = priceRoot;
    this.productSpecText = productSpecText;
    this.rightRoot = rightRoot;
    this.storeName = storeName;
    this.topRoot = topRoot;
    this.addToCartButton = addToCartButton;
    this.dividerView = dividerView;
    this.numberButton = numberButton;
    this.originPriceText = originPriceText;
    this.presaleIcon = presaleIcon;
    this.statusText = statusText;
    this.promotionText = promotionText;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one id is ever reported: if
      // btn_view and ware_video_iv are both absent, the message names btn_view.
      id = R.id.btn_combo;
      // findChildViewById is generic, so a view found under this id that is not a Button throws
      // ClassCastException here rather than taking the missing-view path.
      Button btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.btn_find_bottom;
      Button btnFindBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnFindBottom == null) {
        break missingId;
      }

      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.btn_ware_sold_out;
      Button btnWareSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (btnWareSoldOut == null) {
        break missingId;
      }

      id = R.id.btn_ware_status;
      Button btnWareStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnWareStatus == null) {
        break missingId;
      }

      id = R.id.cart_ware_name_tv;
      TextView cartWareName = ViewBindings.findChildViewById(rootView, id);
      if (cartWareName == null) {
        break missingId;
      }

      id = R.id.cart_ware_picture_iv;
      // Needs the custom TagsImageView; a plain ImageView under this id fails the cast.
      TagsImageView cartWarePicture = ViewBindings.findChildViewById(rootView, id);
      if (cartWarePicture == null) {
        break missingId;
      }

      id = R.id.cart_ware_price_tv;
      TextView cartWarePrice = ViewBindings.findChildViewById(rootView, id);
      if (cartWarePrice == null) {
        break missingId;
      }

      id = R.id.cornerMarkRoot;
      LinearLayout cornerMarkRoot = ViewBindings.findChildViewById(rootView, id);
      if (cornerMarkRoot == null) {
        break missingId;
      }

      // No lookup and no change to id: a missing view cannot end here, but a root that is not a
      // RelativeLayout throws ClassCastException before the later lookups run.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.llShop;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.multi_promotion_tv;
      TextView multiPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (multiPromotionText == null) {
        break missingId;
      }

      id = R.id.multi_promotion_view;
      // Typed as plain View, so any view class under this id is accepted; only its absence fails.
      View multiPromotionView = ViewBindings.findChildViewById(rootView, id);
      if (multiPromotionView == null) {
        break missingId;
      }

      id = R.id.priceRoot;
      LinearLayout priceRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceRoot == null) {
        break missingId;
      }

      id = R.id.product_spec_tv;
      TextView productSpecText = ViewBindings.findChildViewById(rootView, id);
      if (productSpecText == null) {
        break missingId;
      }

      id = R.id.rightRoot;
      RelativeLayout rightRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightRoot == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.topRoot;
      RelativeLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      id = R.id.ware_add_to_cart;
      Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.ware_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ware_number_btn;
      // Requires a CateNuberAddButton under this id; another view class fails the cast.
      CateNuberAddButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = R.id.ware_origin_price_tv;
      // Typed as AppCompatTextView, so a plain TextView under this id throws ClassCastException.
      AppCompatTextView originPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originPriceText == null) {
        break missingId;
      }

      id = R.id.ware_presale_iv;
      ImageView presaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (presaleIcon == null) {
        break missingId;
      }

      id = R.id.ware_status_tv;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.ware_tv_promotion;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.ware_video_iv;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // All 25 lookups succeeded; the arguments follow the constructor's parameter order, with
      // itemRoot between cornerMarkRoot and shopLayout.
      return new PromotionListItemBinding((RelativeLayout) rootView, btnCombo, btnFindBottom,
          btnView, btnWareSoldOut, btnWareStatus, cartWareName, cartWarePicture, cartWarePrice,
          cornerMarkRoot, itemRoot, shopLayout, multiPromotionText, multiPromotionView, priceRoot,
          productSpecText, rightRoot, storeName, topRoot, addToCartButton, dividerView,
          numberButton, originPriceText, presaleIcon, statusText, promotionText, videoIcon);
    }
    // id was last set by the failed lookup; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
