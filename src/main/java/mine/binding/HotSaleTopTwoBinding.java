/*
 * Gives typed access to the include_hot_sale_top_two layout: an add-to-cart image, a network
 * image, and description, name and price texts under a LinearLayout root. inflate produces the
 * tree and passes it to bind. bind looks up each child by its top_two id in a fixed order and
 * builds the instance. It throws a NullPointerException naming the first id it cannot find.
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

public final class HotSaleTopTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addToShopCartImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NetImageView image;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  public HotSaleTopTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addToShopCartImage, @NonNull LinearLayout container,
      @NonNull NetImageView image, @NonNull TextView description, @NonNull TextView name,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.addToShopCartImage = addToShopCartImage;
    this.container = container;
    this.image = image;
    this.description = description;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSaleTopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSaleTopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent's layout params apply to the root, and only
    // the addView below attaches it; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_hot_sale_top_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSaleTopTwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so that its id can be reported.
    int id;
    // id is assigned before each lookup, so it names the failing view when the block is left; for
    // example, a tree with add_to_shop_cart_top_two but no niv_top_two reports niv_top_two and
    // skips the text lookups that follow.
    missingId: {
      id = R.id.add_to_shop_cart_top_two;
      ImageView addToShopCartImage = ViewBindings.findChildViewById(rootView, id);
      if (addToShopCartImage == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so container and rootView refer to
      // the same LinearLayout, and the cast throws ClassCastException for any other root type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.niv_top_two;
      NetImageView image = (NetImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_ware_des_top_two;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_ware_name_top_two;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_ware_price_top_two;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new HotSaleTopTwoBinding((LinearLayout) rootView, addToShopCartImage, container, image,
          description, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
