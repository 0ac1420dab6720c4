/*
 * Exposes the pick-up code view's container, texts and SimpleQRImageView as non-null fields. Its
 * tag view is held as a nested IncludeOrderTagViewBinding, not a plain view, so the tag section's
 * own fields stay reachable through tagView. Static factories inflate R.layout.view_order_pick_up
 * or wrap an existing view. The no-component overloads add DataBindingUtil's default component and
 * forward to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.scan.SimpleQRImageView;
import com.df.module.order.R;

public abstract class ViewOrderPickUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pickView;

  /**
   * A child binding for the tag section. Its views are reached through this object rather than
   * through fields on this class.
   */
  @NonNull
  public final IncludeOrderTagViewBinding tagView;

  @NonNull
  public final TextView pickUpNumText;

  @NonNull
  public final TextView preOrderNumText;

  @NonNull
  public final TextView tipInfoText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleQRImageView qrCodeView;

  /**
   * The nested tagView binding is passed in already created. This constructor only stores it, as
   * it does each view.
   */
  public ViewOrderPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout pickView, IncludeOrderTagViewBinding tagView,
                                   TextView pickUpNumText, TextView preOrderNumText,
                                   TextView tipInfoText, TextView titleText,
                                   SimpleQRImageView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickView = pickView;
    this.tagView = tagView;
    this.pickUpNumText = pickUpNumText;
    this.preOrderNumText = preOrderNumText;
    this.tipInfoText = tipInfoText;
    this.titleText = titleText;
    this.qrCodeView = qrCodeView;
  }

  @NonNull
  public static ViewOrderPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true. With false, root is passed but the
    // tree stays detached.
    return ViewDataBinding.<ViewOrderPickUpBinding>inflateInternal(inflater, R.layout.view_order_pick_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOrderPickUpBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Passes a null root and false, so the caller adds the view to a container.
    return ViewDataBinding.<ViewOrderPickUpBinding>inflateInternal(inflater, R.layout.view_order_pick_up, null, false, component);
  }

  @NonNull
  public static ViewOrderPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOrderPickUpBinding bind(@NonNull View view) {
    // Wraps an existing pick-up view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderPickUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (ViewOrderPickUpBinding) ViewDataBinding.bind(component, view, R.layout.view_order_pick_up);
  }
}
