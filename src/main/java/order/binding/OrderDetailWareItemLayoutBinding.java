/*
 * Exposes eighteen views of the order detail product item layout as non-null fields. They include
 * images, the combo ware view, price and count texts, and several rows and containers. Static
 * factories inflate R.layout.order_detail_ware_item_layout or wrap an existing view. The
 * no-component overloads add DataBindingUtil's default component and forward to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal, and bind uses ViewDataBinding.bind with
 * the same layout id. The constructor only assigns what a subclass supplies.
 */
package order.binding;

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

import com.df.framework.views.NetImageView;
import com.df.framework.views.garvovo.ComboWareView;
import com.df.module.order.R;

public abstract class OrderDetailWareItemLayoutBinding extends ViewDataBinding {
  @NonNull public final ImageView wareImage;

  @NonNull public final ImageView tagImage;

  @NonNull public final ComboWareView comboWare;

  @NonNull public final TextView wareNameText;

  @NonNull public final TextView warePriceText;

  @NonNull public final RelativeLayout wareRow;

  @NonNull public final View divider;

  @NonNull public final TextView countText;

  @NonNull public final TextView subtotalText;

  @NonNull public final TextView statusText;

  /**
   * Separate from wareImage, which is a plain ImageView. Code that loads a product picture must
   * pick the field matching the view type it needs.
   */
  @NonNull public final NetImageView netWareImage;

  @NonNull public final LinearLayout infoLayout;

  @NonNull public final RelativeLayout priceRow;

  @NonNull public final LinearLayout tagsLayout;

  @NonNull public final LinearLayout actionsLayout;

  @NonNull public final RelativeLayout footerRow;

  @NonNull public final TextView noteText;

  @NonNull public final TextView extraText;

  /**
   * Eighteen positional view parameters are stored without checks. Several share a type, for
   * example seven TextViews and three RelativeLayouts, so a misordered call still compiles but
   * wires the wrong view to a field.
   */
  public OrderDetailWareItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView wareImage, ImageView tagImage, ComboWareView comboWare,
      TextView wareNameText, TextView warePriceText, RelativeLayout wareRow, View divider,
      TextView countText, TextView subtotalText, TextView statusText, NetImageView netWareImage,
      LinearLayout infoLayout, RelativeLayout priceRow, LinearLayout tagsLayout,
      LinearLayout actionsLayout, RelativeLayout footerRow, TextView noteText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wareImage = wareImage;
    this.tagImage = tagImage;
    this.comboWare = comboWare;
    this.wareNameText = wareNameText;
    this.warePriceText = warePriceText;
    this.wareRow = wareRow;
    this.divider = divider;
    this.countText = countText;
    this.subtotalText = subtotalText;
    this.statusText = statusText;
    this.netWareImage = netWareImage;
    this.infoLayout = infoLayout;
    this.priceRow = priceRow;
    this.tagsLayout = tagsLayout;
    this.actionsLayout = actionsLayout;
    this.footerRow = footerRow;
    this.noteText = noteText;
    this.extraText = extraText;
  }

  @NonNull
  public static OrderDetailWareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailWareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true. Otherwise root is passed along but the
    // tree stays detached.
    return ViewDataBinding.<OrderDetailWareItemLayoutBinding>inflateInternal(inflater, R.layout.order_detail_ware_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailWareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the item view is returned without a parent for the caller
    // to attach.
    return ViewDataBinding.<OrderDetailWareItemLayoutBinding>inflateInternal(inflater, R.layout.order_detail_ware_item_layout, null, false, component);
  }

  @NonNull
  public static OrderDetailWareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailWareItemLayoutBinding bind(@NonNull View view) {
    // Wraps an item view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailWareItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library result for this layout id to this binding type.
    return (OrderDetailWareItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.order_detail_ware_item_layout);
  }
}
