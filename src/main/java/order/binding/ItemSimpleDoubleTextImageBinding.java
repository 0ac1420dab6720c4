/*
 * Gives typed access to an ImageView, a LinearLayout container and three TextViews from
 * R.layout.item_simple_double_text_image, each a final field assigned once in the constructor.
 * Instances come from the inflate overloads, which create the views through
 * ViewDataBinding.inflateInternal, or from bind, which wraps views already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts, so the default component is used unless one is given explicitly.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class ItemSimpleDoubleTextImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Views are taken in the order image, container, text1, text2, text3, so a subclass must pass
   * its mapped slots in that order.
   */
  public ItemSimpleDoubleTextImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout container, TextView text1,
      TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  /**
   * No parent is given, so the inflater ignores the root's layout_ attributes.
   */
  @NonNull
  public static ItemSimpleDoubleTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleDoubleTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemSimpleDoubleTextImageBinding>inflateInternal(inflater, R.layout.item_simple_double_text_image, null, false, _bindingComponent);
  }

  /**
   * parent resolves layout params whether or not attachToParent is true, and only true adds the
   * root to it.
   */
  @NonNull
  public static ItemSimpleDoubleTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleDoubleTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemSimpleDoubleTextImageBinding>inflateInternal(inflater, R.layout.item_simple_double_text_image, parent, attachToParent, _bindingComponent);
  }

  /**
   * Builds the binding over an existing view hierarchy instead of inflating one.
   */
  public static ItemSimpleDoubleTextImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to create, and the cast assumes view came from
   * this layout.
   */
  @Deprecated
  public static ItemSimpleDoubleTextImageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemSimpleDoubleTextImageBinding)bind(_bindingComponent, view, R.layout.item_simple_double_text_image);
  }
}
