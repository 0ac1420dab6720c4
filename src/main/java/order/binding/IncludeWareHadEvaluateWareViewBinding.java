/*
 * Gives typed access to the views of R.layout.include_ware_had_evaluate_ware_view: a NetImageView,
 * a RatingBar, a name TextView and the RelativeLayout root. All four are final fields assigned
 * once in the constructor. Instances come from the inflate overloads, which create the views
 * through ViewDataBinding.inflateInternal, or from bind, which attaches to views already inflated
 * from that layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;

public abstract class IncludeWareHadEvaluateWareViewBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView image;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout root;

  /**
   * The parameter order is image, ratingBar, name, root, which differs from the slot order of the
   * subclass's id table, so callers must match by parameter and not by slot number.
   */
  public IncludeWareHadEvaluateWareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetImageView image, RatingBar ratingBar, TextView name,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ratingBar = ratingBar;
    this.name = name;
    this.root = root;
  }

  /**
   * With no parent, the inflater drops the root's layout_ attributes until the caller supplies
   * layout params.
   */
  @NonNull
  public static IncludeWareHadEvaluateWareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWareHadEvaluateWareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<IncludeWareHadEvaluateWareViewBinding>inflateInternal(inflater, R.layout.include_ware_had_evaluate_ware_view, null, false, _bindingComponent);
  }

  /**
   * parent supplies layout params even when attachToParent is false, and true also adds the root
   * to it.
   */
  @NonNull
  public static IncludeWareHadEvaluateWareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWareHadEvaluateWareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<IncludeWareHadEvaluateWareViewBinding>inflateInternal(inflater, R.layout.include_ware_had_evaluate_ware_view, parent, attachToParent, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static IncludeWareHadEvaluateWareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for view, and the result is cast to
   * this type.
   */
  @Deprecated
  public static IncludeWareHadEvaluateWareViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (IncludeWareHadEvaluateWareViewBinding)bind(_bindingComponent, view, R.layout.include_ware_had_evaluate_ware_view);
  }
}
