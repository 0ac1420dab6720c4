/*
 * Holds typed references to the title, message, divider and button row of the
 * dialog_anfield_unbind layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout ID, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil's default component. Because the class is abstract,
 * the instance created is a concrete subclass that supplies the four views through the
 * constructor.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class AnfieldUnbindDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The two TextViews come first, message before title. Mixing them up still compiles but puts
   * each text in the wrong view.
   */
  public AnfieldUnbindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView titleText, LinearLayout buttonLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.divider = divider;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static AnfieldUnbindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnfieldUnbindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnfieldUnbindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnfieldUnbindDialogBinding>inflateInternal(inflater, R.layout.dialog_anfield_unbind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AnfieldUnbindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no root and attachToRoot false, so the returned root
    // view is not added to any parent.
    return ViewDataBinding.<AnfieldUnbindDialogBinding>inflateInternal(inflater, R.layout.dialog_anfield_unbind, null, false, component);
  }

  public static AnfieldUnbindDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnfieldUnbindDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_anfield_unbind, because that layout ID is what the library
    // uses to build the binding that is cast here.
    return (AnfieldUnbindDialogBinding)bind(component, view, R.layout.dialog_anfield_unbind);
  }
}
