/*
 * Holds the seven named views of a single product row in the order detail: the root layout, a
 * network image, and the name, count, price, description and gift mark texts. The inflate
 * overloads and bind build or find the binding for order_detail_item_single_layout with the
 * default component, and the constructor stores each view once in a final field.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.df.framework.views.NetImageView;

/**
 * Holds the views of order_detail_item_single_layout that the code reaches by name.
 */
public abstract class ItemOrderDetailSingleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NetImageView proItemImg;

  @NonNull
  public final TextView singleProName;

  @NonNull
  public final TextView singleProCount;

  @NonNull
  public final TextView singleProPrice;

  @NonNull
  public final TextView singleProDes;

  @NonNull
  public final TextView giftMark;

  public ItemOrderDetailSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      NetImageView proItemImg,
      TextView singleProName,
      TextView singleProCount,
      TextView singleProPrice,
      TextView singleProDes,
      TextView giftMark) {
    // The superclass receives the component, the root and the observed field count before the
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.proItemImg = proItemImg;
    this.singleProName = singleProName;
    this.singleProCount = singleProCount;
    this.singleProPrice = singleProPrice;
    this.singleProDes = singleProDes;
    this.giftMark = giftMark;
  }

  @NonNull
  public static ItemOrderDetailSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the binding that resolved the seven views; attachToParent decides whether the root
    // is added to parent.
    return ViewDataBinding.<ItemOrderDetailSingleBinding>inflateInternal(inflater, R.layout.order_detail_item_single_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOrderDetailSingleBinding>inflateInternal(inflater, R.layout.order_detail_item_single_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderDetailSingleBinding bind(@NonNull View view) {
    // Resolves the binding for order_detail_item_single_layout on view and casts the result to
    // this type.
    return (ItemOrderDetailSingleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_detail_item_single_layout);
  }
}
