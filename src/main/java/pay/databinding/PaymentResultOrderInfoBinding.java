/*
 * Declares the typed handle for item_pay_res_order_info, naming three TextViews for title, price
 * and content text. The constructor stores them in final fields. The static inflate and bind
 * methods all resolve through the item_pay_res_order_info layout id with the default
 * DataBindingComponent and cast what they get to this type.
 */
package pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.pay.R;
import android.widget.TextView;

/**
 * Holds the views of item_pay_res_order_info that the code reaches by name.
 */
public abstract class PaymentResultOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView contentView;

  /**
   * The subclass passes its slots 1, 2 and 3 in this order, so the parameter order must stay
   * title, price, content.
   */
  public PaymentResultOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      TextView priceView,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.priceView = priceView;
    this.contentView = contentView;
  }

  @NonNull
  public static PaymentResultOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<PaymentResultOrderInfoBinding>inflateInternal(inflater, R.layout.item_pay_res_order_info, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentResultOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PaymentResultOrderInfoBinding>inflateInternal(inflater, R.layout.item_pay_res_order_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentResultOrderInfoBinding bind(@NonNull View view) {
    // If a binding of some other class comes back here, the cast throws ClassCastException.
    return (PaymentResultOrderInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_res_order_info);
  }
}
