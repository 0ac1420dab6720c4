/*
 * Binds a product card: a LinearLayout root with a cart ImageView, a NetImageView, and three
 * TextViews for description, name and price. inflate builds R.layout.include_hot_sale_top_one and
 * passes the root to bind. bind looks up the five children one by one and returns a holder, or
 * throws a NullPointerException naming the first id not found. The itemLayout field is filled from
 * the root itself, so itemLayout and rootView are the same object.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public final class IncludeHotSaleTopOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addToShopCartImage;

  /**
   * Same object as rootView; it is set by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final NetImageView topOneImage;

  @NonNull
  public final TextView wareDes;

  @NonNull
  public final TextView wareName;

  @NonNull
  public final TextView warePrice;

  public IncludeHotSaleTopOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addToShopCartImage, @NonNull LinearLayout itemLayout,
      @NonNull NetImageView topOneImage, @NonNull TextView wareDes, @NonNull TextView wareName,
      @NonNull TextView warePrice) {
    this.rootView = rootView;
    this.addToShopCartImage = addToShopCartImage;
    this.itemLayout = itemLayout;
    this.topOneImage = topOneImage;
    this.wareDes = wareDes;
    this.wareName = wareName;
    this.warePrice = warePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHotSaleTopOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHotSaleTopOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the card view itself, which bind requires.
    View root = inflater.inflate(R.layout.include_hot_sale_top_one, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHotSaleTopOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.add_to_shop_cart_top_one;
      ImageView addToShopCartImage = ViewBindings.findChildViewById(rootView, id);
      if (addToShopCartImage == null) {
        break missingId;
      }

      // No id lookup and no null check here. A root that is not a LinearLayout fails at this cast
      // with ClassCastException, but only after the cart image lookup has passed.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Lookup order decides which id gets reported. If both niv_top_one and tv_ware_price_top_one
      // are missing, the error names niv_top_one, and later ids are never searched.
      id = R.id.niv_top_one;
      NetImageView topOneImage = ViewBindings.findChildViewById(rootView, id);
      if (topOneImage == null) {
        break missingId;
      }

      id = R.id.tv_ware_des_top_one;
      TextView wareDes = ViewBindings.findChildViewById(rootView, id);
      if (wareDes == null) {
        break missingId;
      }

      id = R.id.tv_ware_name_top_one;
      TextView wareName = ViewBindings.findChildViewById(rootView, id);
      if (wareName == null) {
        break missingId;
      }

      id = R.id.tv_ware_price_top_one;
      TextView warePrice = ViewBindings.findChildViewById(rootView, id);
      if (warePrice == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once through itemLayout.
      return new IncludeHotSaleTopOneBinding((LinearLayout) rootView, addToShopCartImage,
          itemLayout, topOneImage, wareDes, wareName, warePrice);
    }
    // getResourceName turns the int id into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
