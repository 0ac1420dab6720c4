/*
 * Gives typed access to the icon, count text and root container of the cart_floating_layout
 * resource, plus the static ways to obtain that access. The inflate overloads build a new view
 * tree from the layout, and the bind overloads wrap a tree that already exists. Overloads without
 * a component argument supply DataBindingUtil's default component and forward the call. So every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id.
 */
package app.databinding;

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

import com.df.framework.R;

public abstract class CartFloatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartFloatingIcon;

  @NonNull
  public final TextView cartFloatingIconCountTv;

  @NonNull
  public final RelativeLayout cartFloatingRoot;

  /**
   * Runs only from a subclass constructor, which passes in views it has already found;
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
   */
  public CartFloatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartFloatingIcon, TextView cartFloatingIconCountTv,
      RelativeLayout cartFloatingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartFloatingIcon = cartFloatingIcon;
    this.cartFloatingIconCountTv = cartFloatingIconCountTv;
    this.cartFloatingRoot = cartFloatingRoot;
  }

  @NonNull
  public static CartFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the tree is inflated with no parent and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root; with a null root,
    // attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_floating_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_floating_layout, null, false, component);
  }

  /**
   * Inflates nothing: view must be the root of a tree already inflated from cart_floating_layout.
   */
  public static CartFloatingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartFloatingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartFloatingLayoutBinding)bind(component, view, R.layout.cart_floating_layout);
  }
}
