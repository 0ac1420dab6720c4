/*
 * Holds the two views of the cart range item layout: its root layout and a range text view. The
 * bind and inflate helpers all reach the item_cart_range layout through ViewDataBinding, with
 * DataBindingUtil's default component unless one is given. A generated subclass fills the two
 * fields through the constructor.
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

public abstract class CartRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView rangeText;
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The root comes before the text here, the reverse of the field order, so callers must follow
   * this signature.
   */
  public CartRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView rangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rangeText = rangeText;
  }

  /**
   * Binds an already inflated item_cart_range view. The cast in the next overload depends on the
   * library mapping that layout to a subclass of this type.
   */
  public static CartRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartRangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartRangeBinding)ViewDataBinding.bind(component, view, R.layout.item_cart_range);
  }

  @NonNull
  public static CartRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent by delegating to the component overload at the end.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false, parent only gives layout parameters, so the caller adds the
    // returned view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CartRangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_range, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CartRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is not attached anywhere.
    return (CartRangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_range, null, false, component);
  }
}
