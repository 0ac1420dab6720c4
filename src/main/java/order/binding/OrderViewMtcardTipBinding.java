/*
 * Exposes the check box, frame layout and tip text of the mtcard tip layout as final fields, with
 * static factories that inflate that layout or bind an existing root of it. Short overloads add
 * DataBindingUtil's default component and delegate to deprecated ones. Those call ViewDataBinding
 * with this layout id and cast the result.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class OrderViewMtcardTipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tipText;

  /**
   * Takes the three views in check box, frame, text order and assigns each exactly once.
   */
  public OrderViewMtcardTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout frameLayout, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.frameLayout = frameLayout;
    this.tipText = tipText;
  }

  public static OrderViewMtcardTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderViewMtcardTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views, and the given view must be the root of the tip layout for the cast to
    // hold.
    return (OrderViewMtcardTipBinding)ViewDataBinding.bind(component, view, R.layout.order_view_mtcard_tip);
  }

  @NonNull
  public static OrderViewMtcardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderViewMtcardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderViewMtcardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderViewMtcardTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_view_mtcard_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderViewMtcardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so layout_* attributes on the root are not turned into layout parameters at
    // this point.
    return (OrderViewMtcardTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_view_mtcard_tip, null, false, component);
  }
}
