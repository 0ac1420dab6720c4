/*
 * Holds typed references to the views of the dialog_order_confirm_submit layout: four text views,
 * three images and three containers. The static inflate and bind overloads are entry points. The
 * overloads without a component fill in DataBindingUtil's default component and defer to the
 * deprecated overloads, which pass this layout id to inflateInternal or to the base bind.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class DialogOrderConfirmSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final RelativeLayout payContainer;

  @NonNull
  public final RelativeLayout goodsContainer;

  @NonNull
  public final TextView discountText;

  public DialogOrderConfirmSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView payText, TextView titleText, TextView priceText, TextView discountText,
      ImageView couponIcon, ImageView closeIcon, ImageView logoIcon,
      RelativeLayout addressContainer, RelativeLayout payContainer, RelativeLayout goodsContainer) {
    // ViewDataBinding receives the component, root view and local field count before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters arrive grouped by view type (text views, then images, then containers), while
    // fields are assigned by name in another order. Only the names link each parameter to its
    // field, so a reorder must keep them matched.
    this.couponIcon = couponIcon;
    this.closeIcon = closeIcon;
    this.payText = payText;
    this.titleText = titleText;
    this.addressContainer = addressContainer;
    this.priceText = priceText;
    this.logoIcon = logoIcon;
    this.payContainer = payContainer;
    this.goodsContainer = goodsContainer;
    this.discountText = discountText;
  }

  @NonNull
  public static DialogOrderConfirmSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it, by way of the two-argument overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderConfirmSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the inflated view's layout params; attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderConfirmSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which binding is built, and the result is cast to this
    // type.
    return (DialogOrderConfirmSubmitBinding)inflateInternal(inflater, R.layout.dialog_order_confirm_submit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOrderConfirmSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (DialogOrderConfirmSubmitBinding)inflateInternal(inflater, R.layout.dialog_order_confirm_submit, null, false, component);
  }

  public static DialogOrderConfirmSubmitBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderConfirmSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first, then the view and layout id.
    return (DialogOrderConfirmSubmitBinding)bind(component, view, R.layout.dialog_order_confirm_submit);
  }
}
