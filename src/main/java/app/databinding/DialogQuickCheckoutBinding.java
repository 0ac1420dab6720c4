/*
 * Gives typed access to the background image, the main button, the close icon and the secondary
 * text of the dialog_quick_checkout resource. Static inflate overloads build the view tree from
 * that layout, and bind overloads wrap an existing one. Overloads without a component insert
 * DataBindingUtil's default component, so every route reaches ViewDataBinding with
 * R.layout.dialog_quick_checkout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class DialogQuickCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvShopLater;

  /**
   * The parameter order here, not the order of ids in the layout, decides which array slot a
   * subclass must pass for each view.
   */
  public DialogQuickCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, Button btn, ImageView ivClose, TextView tvShopLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.btn = btn;
    this.ivClose = ivClose;
    this.tvShopLater = tvShopLater;
  }

  @NonNull
  public static DialogQuickCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuickCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quick_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only non-deprecated overload that can inflate straight into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuickCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quick_checkout, null, false, component);
  }

  /**
   * Wraps a tree already inflated from dialog_quick_checkout; it creates no views.
   */
  public static DialogQuickCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuickCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuickCheckoutBinding)bind(component, view, R.layout.dialog_quick_checkout);
  }
}
