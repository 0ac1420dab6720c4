/*
 * Abstract data binding base for the VIP register-and-bind dialog, holding typed references to its
 * title, icon, message, code entry and timer button. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the dialog layout id. Both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads that take no component pass the default
 * component from DataBindingUtil.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;
import com.df.module.mine.view.TimeButton;

public abstract class VipRegistAndBindDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TimeButton timeButton;

  @NonNull
  public final TextView titleText;

  /**
   * The view parameters come in a different order from the field declarations, with titleText
   * first. A caller must pass them in this order.
   */
  public VipRegistAndBindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText codeEdit, ImageView iconImage, TextView messageText,
      TimeButton timeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.codeEdit = codeEdit;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.timeButton = timeButton;
  }

  @NonNull
  public static VipRegistAndBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and goes through the overload that inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipRegistAndBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipRegistAndBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and attach flag go to the library unchanged, so here the library, not an addView
    // call, does any attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_regist_and_bind, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static VipRegistAndBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above, but with no parent, so no layout params are taken from one and
    // nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_regist_and_bind, null, false, bindingComponent);
  }

  public static VipRegistAndBindDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipRegistAndBindDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (VipRegistAndBindDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_vip_regist_and_bind);
  }
}
