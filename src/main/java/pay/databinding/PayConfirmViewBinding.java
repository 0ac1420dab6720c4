/*
 * Declares the typed handle for pay_confirm_view: three icon ImageViews, three TextViews, a
 * FrameLayout for content and a DPayConfirmProgress view, each set once in the constructor. Static
 * factories either inflate the layout, optionally into a parent, or bind an already inflated tree.
 * All of them pass the default DataBindingComponent and return the result as this type.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.df.module.pay.view.DPayConfirmProgress;

/**
 * Holds the views of pay_confirm_view that the code reaches by name.
 */
public abstract class PayConfirmViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardPayIcon;

  @NonNull
  public final ImageView cardRechargeIcon;

  @NonNull
  public final ImageView orderPayIcon;

  @NonNull
  public final TextView cardPayText;

  @NonNull
  public final TextView cardRechargeText;

  @NonNull
  public final TextView orderPayText;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Typed as the pay module's own progress view, so the view at progress_view must be of that
   * class.
   */
  @NonNull
  public final DPayConfirmProgress progressView;

  /**
   * The eight views follow the parameter order icons, texts, frame, progress. The subclass casts
   * its slots 1 to 8 in this same order, so adding a view means changing both lists together.
   */
  public PayConfirmViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardPayIcon,
      ImageView cardRechargeIcon,
      ImageView orderPayIcon,
      TextView cardPayText,
      TextView cardRechargeText,
      TextView orderPayText,
      FrameLayout contentFrame,
      DPayConfirmProgress progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPayIcon = cardPayIcon;
    this.cardRechargeIcon = cardRechargeIcon;
    this.orderPayIcon = orderPayIcon;
    this.cardPayText = cardPayText;
    this.cardRechargeText = cardRechargeText;
    this.orderPayText = orderPayText;
    this.contentFrame = contentFrame;
    this.progressView = progressView;
  }

  @NonNull
  public static PayConfirmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<PayConfirmViewBinding>inflateInternal(inflater, R.layout.pay_confirm_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayConfirmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<PayConfirmViewBinding>inflateInternal(inflater, R.layout.pay_confirm_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PayConfirmViewBinding bind(@NonNull View view) {
    return (PayConfirmViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pay_confirm_view);
  }
}
