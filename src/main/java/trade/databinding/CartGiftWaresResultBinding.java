/*
 * Holds typed references to the views of the cart_gift_wares_result_view layout and offers static
 * ways to create them. Every inflate overload ends in ViewDataBinding.inflateInternal for that
 * layout id. The shorter ones fill in DataBindingUtil's default component, and the single-argument
 * form also uses no parent and no attach. bind wraps a view already inflated from the same layout.
 * A concrete subclass supplies the views through the constructor, so the three final fields are
 * set once and never change.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class CartGiftWaresResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final LinearLayout waresLayout;

  /**
   * Arguments arrive by position as giftLayout, resultText, waresLayout. Swapping the two
   * LinearLayout arguments would compile and silently exchange the fields.
   */
  public CartGiftWaresResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout giftLayout, TextView resultText, LinearLayout waresLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftLayout = giftLayout;
    this.resultText = resultText;
    this.waresLayout = waresLayout;
  }

  @NonNull
  public static CartGiftWaresResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartGiftWaresResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartGiftWaresResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it gives the inflated view its layout parameters, and attachToRoot
    // true also adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_gift_wares_result_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CartGiftWaresResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_gift_wares_result_view, null, false, component);
  }

  public static CartGiftWaresResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartGiftWaresResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartGiftWaresResultBinding)bind(component, view, R.layout.cart_gift_wares_result_view);
  }
}
