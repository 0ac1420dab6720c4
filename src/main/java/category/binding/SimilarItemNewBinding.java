/*
 * Binds a product list item layout with a RelativeLayout root and twenty-two required child views:
 * status and find buttons, add controls, a tagged image, name, spec, price and promotion texts,
 * presale and video icons, and several containers. inflate loads the layout and calls bind. bind
 * resolves each child in turn, stops at the first missing id, and builds an instance whose fields
 * give callers direct access to every view.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public final class SimilarItemNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it into both parameters.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button btnFindBottom;

  @NonNull
  public final Button btnWareStatus;

  @NonNull
  public final LinearLayout cornerMarkRoot;

  @NonNull
  public final ImageButton ibAdd;

  /**
   * A TagsImageView rather than a plain ImageView, so the layout must declare that class for this
   * id, or the typed assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final TagsImageView icon;

  @NonNull
  public final LinearLayout llPromotionTags;

  @NonNull
  public final TextView multiPromotionTv;

  /**
   * Typed only as View, so any widget class may carry multi_promotion_view; the same holds for
   * wareDividerView.
   */
  @NonNull
  public final View multiPromotionView;

  @NonNull
  public final LinearLayout priceRoot;

  @NonNull
  public final TextView productSpecTv;

  @NonNull
  public final RelativeLayout rightRoot;

  @NonNull
  public final RelativeLayout topRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under tvOriginalPrice must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final Button wareAddToCart;

  @NonNull
  public final View wareDividerView;

  /**
   * Its lookup has the same type requirement as icon: the view under ware_number_btn must be a
   * CateNuberAddButton.
   */
  @NonNull
  public final CateNuberAddButton wareNumberBtn;

  @NonNull
  public final ImageView warePresaleIv;

  @NonNull
  public final TextView wareStatusTv;

  @NonNull
  public final TextView wareTvPromotion;

  @NonNull
  public final ImageView wareVideoIv;

  /**
   * Parameter order differs from field order: rootLayout sits between rightRoot and topRoot here,
   * matching the order bind builds its values, so positional arguments must follow this list and
   * not the field list.
   */
  public SimilarItemNewBinding( @NonNull RelativeLayout rootView,
       @NonNull Button btnFindBottom,
       @NonNull Button btnWareStatus,  @NonNull LinearLayout cornerMarkRoot,
       @NonNull ImageButton ibAdd,  @NonNull TagsImageView icon,
       @NonNull LinearLayout llPromotionTags,  @NonNull TextView multiPromotionTv,
       @NonNull View multiPromotionView,  @NonNull LinearLayout priceRoot,
       @NonNull TextView productSpecTv,  @NonNull RelativeLayout rightRoot,
       @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout topRoot,
       @NonNull TextView tvName,  @NonNull AppCompatTextView tvOriginalPrice,
       @NonNull TextView tvPromotionPrice,  @NonNull Button wareAddToCart,
       @NonNull View wareDividerView,  @NonNull CateNuberAddButton wareNumberBtn,
       @NonNull ImageView warePresaleIv,  @NonNull TextView wareStatusTv,
       @NonNull TextView wareTvPromotion,  @NonNull ImageView wareVideoIv) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnFindBottom = btnFindBottom;
    this.btnWareStatus = btnWareStatus;
    this.cornerMarkRoot = cornerMarkRoot;
    this.ibAdd = ibAdd;
    this.icon = icon;
    this.llPromotionTags = llPromotionTags;
    this.multiPromotionTv = multiPromotionTv;
    this.multiPromotionView = multiPromotionView;
    this.priceRoot = priceRoot;
    this.productSpecTv = productSpecTv;
    this.rightRoot = rightRoot;
    this.topRoot = topRoot;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPromotionPrice = tvPromotionPrice;
    this.wareAddToCart = wareAddToCart;
    this.wareDividerView = wareDividerView;
    this.wareNumberBtn = wareNumberBtn;
    this.warePresaleIv = warePresaleIv;
    this.wareStatusTv = wareStatusTv;
    this.wareTvPromotion = wareTvPromotion;
    this.wareVideoIv = wareVideoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static SimilarItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.similar_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarItemNewBinding bind(@NonNull View rootView) {
    // Every lookup writes its id before searching, so a break leaves id naming the missing view.
    // With 22 lookups in a fixed order only the first missing one is reported: if both tvName and
    // wareVideoIv were absent, the message names tvName.
    int id;
    missingId: {
      id = R.id.btn_find_bottom;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and a null result triggers the break.
      Button btnFindBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnFindBottom == null) {
        // Breaking here skips every later lookup, including the root cast, so a missing early
        // child is reported even when the root type is also wrong.
        break missingId;
      }

      id = R.id.btn_ware_status;
      Button btnWareStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnWareStatus == null) {
        break missingId;
      }

      id = R.id.cornerMarkRoot;
      LinearLayout cornerMarkRoot = ViewBindings.findChildViewById(rootView, id);
      if (cornerMarkRoot == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.icon;
      TagsImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llPromotionTags;
      LinearLayout llPromotionTags = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionTags == null) {
        break missingId;
      }

      id = R.id.multi_promotion_tv;
      TextView multiPromotionTv = ViewBindings.findChildViewById(rootView, id);
      if (multiPromotionTv == null) {
        break missingId;
      }

      id = R.id.multi_promotion_view;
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
      TextView productSpecTv = ViewBindings.findChildViewById(rootView, id);
      if (productSpecTv == null) {
        break missingId;
      }

      id = R.id.rightRoot;
      RelativeLayout rightRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightRoot == null) {
        break missingId;
      }

      // The root cast happens here, between the rightRoot and topRoot lookups, and throws
      // ClassCastException if the inflated root is not a RelativeLayout, before the later children
      // are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.topRoot;
      RelativeLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotionPrice;
      TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.ware_add_to_cart;
      Button wareAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (wareAddToCart == null) {
        break missingId;
      }

      id = R.id.ware_divider_view;
      View wareDividerView = ViewBindings.findChildViewById(rootView, id);
      if (wareDividerView == null) {
        break missingId;
      }

      id = R.id.ware_number_btn;
      CateNuberAddButton wareNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (wareNumberBtn == null) {
        break missingId;
      }

      id = R.id.ware_presale_iv;
      ImageView warePresaleIv = ViewBindings.findChildViewById(rootView, id);
      if (warePresaleIv == null) {
        break missingId;
      }

      id = R.id.ware_status_tv;
      TextView wareStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (wareStatusTv == null) {
        break missingId;
      }

      id = R.id.ware_tv_promotion;
      TextView wareTvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (wareTvPromotion == null) {
        break missingId;
      }

      id = R.id.ware_video_iv;
      ImageView wareVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (wareVideoIv == null) {
        break missingId;
      }

      // rootLayout is passed twice, as rootView and as rootLayout, so getRoot() and the rootLayout
      // field return the same view.
      return new SimilarItemNewBinding(rootLayout, btnFindBottom,
          btnWareStatus, cornerMarkRoot, ibAdd, icon, llPromotionTags, multiPromotionTv,
          multiPromotionView, priceRoot, productSpecTv, rightRoot, rootLayout, topRoot, tvName,
          tvOriginalPrice, tvPromotionPrice, wareAddToCart, wareDividerView, wareNumberBtn,
          warePresaleIv, wareStatusTv, wareTvPromotion, wareVideoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, for example package:id/tvName when
    // tvName is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
