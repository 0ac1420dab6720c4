/*
 * Gives typed access to the shop logo image and the name and address text of the payment result
 * exchange layout, with static factories that inflate that layout or bind an existing root. Each
 * overload without a component fills in DataBindingUtil's default one and forwards. All paths
 * therefore end in ViewDataBinding with the same layout id and a cast to this type.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;

public abstract class PaymentResultExchangeViewBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView logoImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  /**
   * Takes the logo first, then the address, then the name, and assigns each once.
   */
  public PaymentResultExchangeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView logoImage, TextView addressText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  public static PaymentResultExchangeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentResultExchangeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is order_payment_result_exchange_view, whose name differs from this class
    // name, so search by that id when changing the layout.
    return (PaymentResultExchangeViewBinding)ViewDataBinding.bind(component, view, R.layout.order_payment_result_exchange_view);
  }

  @NonNull
  public static PaymentResultExchangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentResultExchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentResultExchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PaymentResultExchangeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_payment_result_exchange_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentResultExchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PaymentResultExchangeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_payment_result_exchange_view, null, false, component);
  }
}
