/*
 * Exposes the TextViews btnLeft and btnRight, a container LinearLayout and a divider View from
 * R.layout.dialog_passion_card_cancle_bind, and offers static overloads that inflate that layout
 * or wrap an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class DialogMelneTorCancleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  /**
   * Parameters are positional: btnLeft and btnRight are both TextView, so passing them swapped
   * compiles and quietly exchanges the two views.
   */
  public DialogMelneTorCancleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeft, TextView btnRight, LinearLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.container = container;
    this.divider = divider;
  }

  /**
   * Inflates without a parent, so the root is not attached to anything.
   */
  @NonNull
  public static DialogMelneTorCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static DialogMelneTorCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMelneTorCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_passion_card_cancle_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMelneTorCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_passion_card_cancle_bind, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_passion_card_cancle_bind view rather than creating one.
   */
  public static DialogMelneTorCancleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMelneTorCancleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMelneTorCancleBinding)ViewDataBinding.bind(component, view, R.layout.dialog_passion_card_cancle_bind);
  }
}
