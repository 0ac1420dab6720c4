/*
 * Data-binding holder for the dialog_advert_view layout, exposing its ad image and close icon as
 * fields. Instances are made by inflating the layout with inflate(...) or by binding an
 * already-inflated view with bind(view). All of these go through the default binding component.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.pay.R;
import android.widget.ImageView;
import com.df.framework.views.NetImageView;

/**
 * Holds the views of dialog_advert_view that the code reaches by name.
 */
public abstract class DialogAdvertViewBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView adImage;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The views arrive already looked up in the root, so the fields are final and set once.
   */
  public DialogAdvertViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView adImage,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static DialogAdvertViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params; the view is only added to it when attachToParent is true.
    return ViewDataBinding.<DialogAdvertViewBinding>inflateInternal(inflater, R.layout.dialog_advert_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdvertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return ViewDataBinding.<DialogAdvertViewBinding>inflateInternal(inflater, R.layout.dialog_advert_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAdvertViewBinding bind(@NonNull View view) {
    return (DialogAdvertViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_advert_view);
  }
}
