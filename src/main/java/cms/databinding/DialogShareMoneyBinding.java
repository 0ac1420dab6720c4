/*
 * Gives typed access to the three views of the dialog_share_money layout and builds instances by
 * inflating that layout or by attaching to a view tree that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_share_money, and the concrete subclass chosen for that layout fills the final
 * fields.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public abstract class DialogShareMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView shareBackground;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arguments are
   * stored as given.
   */
  public DialogShareMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RelativeLayout rootLayout, ImageView shareBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rootLayout = rootLayout;
    this.shareBackground = shareBackground;
  }

  @NonNull
  public static DialogShareMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null unless
    // the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return inflateInternal(inflater, R.layout.dialog_share_money, null, false, component);
  }

  @NonNull
  public static DialogShareMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_share_money, root, attachToRoot, component);
  }

  public static DialogShareMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so view must be the root of an inflated
    // dialog_share_money tree for this cast to hold.
    return (DialogShareMoneyBinding)bind(component, view, R.layout.dialog_share_money);
  }
}
