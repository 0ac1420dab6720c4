/*
 * Gives typed access to the close button and advert image of the dialog_main_advert layout. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which builds the
 * concrete binding and supplies both views through the constructor. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, so each path
 * ends in inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class DialogMainAdvertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView advertImage;

  /**
   * Both views are located before this runs; the constructor only stores them, so the final fields
   * never change afterwards.
   */
  public DialogMainAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView advertImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.advertImage = advertImage;
  }

  @NonNull
  public static DialogMainAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_advert, null, false, component);
  }

  @NonNull
  public static DialogMainAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_advert, root, attachToRoot, component);
  }

  public static DialogMainAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMainAdvertBinding)ViewDataBinding.bind(component, view, R.layout.dialog_main_advert);
  }
}
