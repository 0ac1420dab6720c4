/*
 * Exposes typed references to the root, record time, recharge amount and recharge time views of
 * the coupon_invitation_records_item layout. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, both keyed by
 * that layout ID. Overloads without a component argument supply DataBindingUtil's default
 * component. Concrete subclass instances pass the four views through the constructor.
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

public abstract class CouponInvitationRecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordRoot;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView rechargeAmount;

  @NonNull
  public final TextView rechargeTime;

  /**
   * Arguments arrive as record time, root layout, recharge amount, recharge time. The three
   * TextViews share a type, so putting them in another order compiles but binds texts to the wrong
   * views.
   */
  public CouponInvitationRecordsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recordTime, LinearLayout recordRoot, TextView rechargeAmount,
      TextView rechargeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRoot = recordRoot;
    this.recordTime = recordTime;
    this.rechargeAmount = rechargeAmount;
    this.rechargeTime = rechargeTime;
  }

  @NonNull
  public static CouponInvitationRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponInvitationRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, which is the
    // path the non-deprecated entry points rely on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponInvitationRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponInvitationRecordsItemBinding>inflateInternal(inflater, R.layout.coupon_invitation_records_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponInvitationRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponInvitationRecordsItemBinding>inflateInternal(inflater, R.layout.coupon_invitation_records_item, null, false, component);
  }

  public static CouponInvitationRecordsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponInvitationRecordsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from coupon_invitation_records_item, so that the layout ID passed here
    // matches the binding the library builds before the cast.
    return (CouponInvitationRecordsItemBinding)bind(component, view, R.layout.coupon_invitation_records_item);
  }
}
