/*
 * Gives typed access to the thirteen views of R.layout.gift_item_child_view: the NetImageView
 * imageView, seven TextViews for product name, spec, status, prices and count, the Button
 * btnSelect, the PromotionNumberAddButton btnNumber and three plain View instances. Static
 * overloads inflate the layout or wrap an existing view; those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;
import com.df.framework.views.promotion.PromotionNumberAddButton;

public abstract class GiftItemChildViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final PromotionNumberAddButton btnNumber;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final NetImageView imageView;

  @NonNull
  public final View leftView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSpec;

  @NonNull
  public final TextView tvWareStatus;

  /**
   * Parameters run in alphabetical order of field name, not slot order. Seven TextView parameters
   * come in a row, from tvCount to tvWareStatus, so a shifted argument compiles and puts text in
   * the wrong view; bottomView, leftView and topView are all plain View and carry the same risk.
   */
  public GiftItemChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, PromotionNumberAddButton btnNumber, Button btnSelect, NetImageView imageView,
      View leftView, View topView, TextView tvCount, TextView tvOriginPrice, TextView tvPrice,
      TextView tvPrice2, TextView tvProductName, TextView tvProductSpec, TextView tvWareStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnNumber = btnNumber;
    this.btnSelect = btnSelect;
    this.imageView = imageView;
    this.leftView = leftView;
    this.topView = topView;
    this.tvCount = tvCount;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvProductName = tvProductName;
    this.tvProductSpec = tvProductSpec;
    this.tvWareStatus = tvWareStatus;
  }

  /**
   * Inflates with no parent, so the view is not attached and the root element's layout params are
   * not resolved against a container; the three-argument form lets a parent supply them.
   */
  @NonNull
  public static GiftItemChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root and the call still returns this binding, not
   * root.
   */
  @NonNull
  @Deprecated
  public static GiftItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.gift_item_child_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.gift_item_child_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from gift_item_child_view instead of inflating again.
   */
  public static GiftItemChildViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftItemChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftItemChildViewBinding)ViewDataBinding.bind(component, view, R.layout.gift_item_child_view);
  }
}
