/*
 * Abstract data-binding holder for the coupon_wm_layout layout, exposing a ListView and an
 * EmptyView from it. The non-deprecated inflate overloads and the one-argument bind fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which call
 * the ViewDataBinding helpers with the layout id. Since the class is abstract, those helpers
 * return a subclass instance, and that subclass supplies both view references through the
 * constructor.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.module.mine.R;

public abstract class CouponWmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final EmptyView emptyView;

  public CouponWmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, EmptyView emptyView) {
    // The views arrive from the subclass and are stored unchanged, and _localFieldCount is handed
    // to ViewDataBinding as the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static CouponWmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponWmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponWmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached with a null parent, so no parent layout params apply.
    return (CouponWmLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupon_wm_layout, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CouponWmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The helper inflates coupon_wm_layout and casts the binding it produces to this type.
    return (CouponWmLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupon_wm_layout, root, attachToRoot, _bindingComponent);
  }

  public static CouponWmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static CouponWmLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // view must be the root of a coupon_wm_layout inflation for the cast to this type to hold.
    return (CouponWmLayoutBinding)bind(_bindingComponent, view, R.layout.coupon_wm_layout);
  }
}
