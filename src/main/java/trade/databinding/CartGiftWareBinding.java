/*
 * Holds typed references to the twelve views of the cart gift item layout and creates the binding
 * either from an inflated view or by inflating the layout. Every factory funnels into
 * ViewDataBinding.bind or inflateInternal with the item_cart_gift_ware layout. It uses
 * DataBindingUtil's default component unless one is passed in. Concrete subclasses pass the views
 * in through the constructor.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.trade.R;

public abstract class CartGiftWareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final TextView countText;
  @NonNull
  public final View divider;
  @NonNull
  public final NetImageView imageView;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView quantityText;
  @NonNull
  public final TextView stockText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView tagText;
  @NonNull
  public final TagsImageView tagsImage;

  /**
   * Stores each view exactly as passed. The parameter order differs from the field order, so
   * subclasses must supply views in this signature's order, not in declaration order.
   */
  public CartGiftWareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, View divider, RelativeLayout contentLayout, TextView priceText,
      TextView quantityText, TextView stockText, NetImageView imageView, TextView tagText,
      TagsImageView tagsImage, TextView countText, LinearLayout actionLayout,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.stockText = stockText;
    this.imageView = imageView;
    this.tagText = tagText;
    this.tagsImage = tagsImage;
    this.countText = countText;
    this.actionLayout = actionLayout;
    this.subtitleText = subtitleText;
  }

  /**
   * Binds a view already inflated from the gift item layout. The cast depends on the library
   * mapping that layout to a subclass of this type.
   */
  public static CartGiftWareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartGiftWareBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from some other layout resolves to a different binding class, and this cast
    // then throws a ClassCastException.
    return (CartGiftWareBinding)ViewDataBinding.bind(component, view, R.layout.item_cart_gift_ware);
  }

  @NonNull
  public static CartGiftWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the inflated view is added to parent. With false, parent only
   * supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static CartGiftWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartGiftWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CartGiftWareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_gift_ware, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CartGiftWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is not attached and no parent supplies its
    // layout parameters.
    return (CartGiftWareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_gift_ware, null, false, component);
  }
}
