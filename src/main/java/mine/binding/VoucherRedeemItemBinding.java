/*
 * Exposes two side containers and five TextViews of R.layout.view_voucher_redeem_item as a
 * data-binding object; the TextViews hold voucher name, date, status, code and amount. Instances
 * come from ViewDataBinding, by inflating the layout or by binding an existing view. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated counterpart.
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

public abstract class VoucherRedeemItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherDate;

  @NonNull
  public final TextView tvVoucherStatus;

  @NonNull
  public final TextView tvVoucherCode;

  @NonNull
  public final TextView tvTVoucherAmt;

  /**
   * Subclasses pass views by position. With two LinearLayouts and five TextViews, a swapped
   * argument still compiles but binds the wrong view.
   */
  public VoucherRedeemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLeft, LinearLayout llRight, TextView tvVoucherName, TextView tvVoucherDate,
      TextView tvVoucherStatus, TextView tvVoucherCode, TextView tvTVoucherAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherDate = tvVoucherDate;
    this.tvVoucherStatus = tvVoucherStatus;
    this.tvVoucherCode = tvVoucherCode;
    this.tvTVoucherAmt = tvTVoucherAmt;
  }

  @NonNull
  public static VoucherRedeemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set with
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_voucher_redeem_item, null, false, component);
  }

  @NonNull
  public static VoucherRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_voucher_redeem_item, root, attachToRoot, component);
  }

  public static VoucherRedeemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherRedeemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id, so this cast holds only for
    // views inflated from view_voucher_redeem_item.
    return (VoucherRedeemItemBinding)ViewDataBinding.bind(component, view, R.layout.view_voucher_redeem_item);
  }
}
