/*
 * Abstract data-binding holder for the layout view_voucher_code, exposing seven views as final,
 * non-null fields. A concrete subclass such as OrderItemBinding finds the views and passes them to
 * the constructor in its fixed parameter order. The static bind and inflate methods give the
 * layout id to ViewDataBinding, which creates the binding registered for that layout, and cast the
 * result to this type. Overloads without a component forward DataBindingUtil's default component.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.scan.SimpleQRImageView;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class VoucherCodeBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final NetImageView avatarImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final SimpleQRImageView qrCodeView;

  /**
   * Arguments are matched by position, not by id; OrderItemBinding passes btn_edit, item_img,
   * order_item_content_layout, tv_count, tv_name, tv_short_uuid and view_qr_code in that order.
   */
  public VoucherCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, NetImageView avatarImage, RelativeLayout rootLayout, TextView codeText,
      TextView titleText, TextView hintText, SimpleQRImageView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.codeText = codeText;
    this.titleText = titleText;
    this.hintText = hintText;
    this.qrCodeView = qrCodeView;
  }

  public static VoucherCodeBinding bind(@NonNull View view) {
    // Uses the default component, so adapters registered through DataBindingUtil apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of view_voucher_code, because the binding class is
    // chosen from this layout id.
    return (VoucherCodeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_voucher_code);
  }

  @NonNull
  public static VoucherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so parent and attach handling live in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and returns its binding; the tree is added to root only when
    // attachToRoot is true.
    return (VoucherCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_voucher_code, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the inflated root gets no layout params from a parent.
    return (VoucherCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_voucher_code, null, false, bindingComponent);
  }
}
