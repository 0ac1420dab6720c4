/*
 * Holds typed references to closeImage, codeDivider, the RecyclerView codeList and titleText from
 * R.layout.dialog_phonecodearea, plus static methods that inflate that layout or wrap an existing
 * view of it. The component-free overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.R;

public abstract class DialogPhoneCodeAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View codeDivider;

  /**
   * Only the view is held here; this binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView codeList;

  @NonNull
  public final TextView titleText;

  /**
   * Views must be passed in the order closeImage, codeDivider, codeList, titleText; each is stored
   * once in a final field.
   */
  public DialogPhoneCodeAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, View codeDivider, RecyclerView codeList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.codeDivider = codeDivider;
    this.codeList = codeList;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPhoneCodeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhoneCodeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneCodeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_phonecodearea, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogPhoneCodeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_phonecodearea, null, false, component);
  }

  public static DialogPhoneCodeAreaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view must have been inflated
   * from dialog_phonecodearea.
   */
  @Deprecated
  public static DialogPhoneCodeAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhoneCodeAreaBinding)ViewDataBinding.bind(component, view, R.layout.dialog_phonecodearea);
  }
}
