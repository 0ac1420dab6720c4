/*
 * Exposes an image, a close button and a tip text from the dialog_voucher_use_tip layout, and
 * provides the factories that build the binding. A subclass such as VoucherUseTipContentBinding
 * decides which inflated view becomes which field and passes them to the constructor, which only
 * stores them. Inflating goes through ViewDataBinding.inflateInternal and wrapping an existing
 * view goes through ViewDataBinding.bind, both with the dialog_voucher_use_tip id.
 * DataBindingUtil's default component is filled in when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class VoucherUseTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView tipText;

  public VoucherUseTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView closeButton, TextView tipText) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.closeButton = closeButton;
    this.tipText = tipText;
  }

  @NonNull
  public static VoucherUseTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflate(inflater, null, false): no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoucherUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voucher_use_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VoucherUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Repeats the layout id of the four-argument overload; the two must stay the same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voucher_use_tip, null, false, component);
  }

  public static VoucherUseTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherUseTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind builds for this layout id to this type.
    return (VoucherUseTipBinding)ViewDataBinding.bind(component, view, R.layout.dialog_voucher_use_tip);
  }
}
