/*
 * Declares the abstract data-binding type for dialog_redeem_voucher, holding a title, close icon,
 * network image, minus and plus icons, a count text, a remaining-count text and a confirm button.
 * Its static inflate and bind methods hand the layout id to ViewDataBinding, which returns the
 * binding registered for that layout, and cast the result to this type. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class DialogRedeemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NetImageView netImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRemainingCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewAdd;

  @NonNull
  public final ImageView viewReduce;

  public DialogRedeemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView ivClose, NetImageView netImage, TextView tvCount,
      TextView tvRemainingCount, TextView tvTitle, ImageView viewAdd, ImageView viewReduce) {
    // _localFieldCount tells the base class how many observable fields to track;
    // DialogRedeemVoucherExtBinding passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.netImage = netImage;
    this.tvCount = tvCount;
    this.tvRemainingCount = tvRemainingCount;
    this.tvTitle = tvTitle;
    this.viewAdd = viewAdd;
    this.viewReduce = viewReduce;
  }

  @NonNull
  public static DialogRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; the cast
    // throws if that binding does not extend this class.
    return (DialogRedeemVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_voucher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRedeemVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_voucher, null, false, component);
  }

  public static DialogRedeemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on an already inflated view rather than creating one, so the view must come from
    // dialog_redeem_voucher.
    return (DialogRedeemVoucherBinding) ViewDataBinding.bind(component, view, R.layout.dialog_redeem_voucher);
  }
}
