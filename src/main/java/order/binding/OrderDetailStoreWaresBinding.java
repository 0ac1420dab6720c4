/*
 * Gives typed access to fourteen views in the item_order_detail_store_wares layout. Alongside
 * plain ImageViews, TextViews and LinearLayouts, it includes four custom views from the order
 * module: a bill of wares, a button item, a wares list and a pick-up code view. An instance comes
 * from inflating that layout or from binding an already inflated tree. The short overloads add
 * DataBindingUtil's default component, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. A subclass constructor locates the views and
 * passes them up, where each is stored once in a final field.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;
import com.df.module.order.view.OrderDetailBillOfWares;
import com.df.module.order.view.OrderDetailBtnItem;
import com.df.module.order.view.OrderDetailWareslistView;
import com.df.module.order.view.OrderPickUpCodeView;

public abstract class OrderDetailStoreWaresBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWareIcon;

  /**
   * Typed as the custom view class itself, so callers can call its own methods without a cast.
   */
  @NonNull
  public final OrderDetailBillOfWares billOfWares;

  @NonNull
  public final OrderDetailBtnItem btnItem;

  /**
   * Also a custom view type, so the layout must declare this exact class or a subclass of it.
   */
  @NonNull
  public final OrderDetailWareslistView waresListView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  /**
   * Last of the four custom views. Like the others, it is created by the inflater from the layout.
   */
  @NonNull
  public final OrderPickUpCodeView pickUpCodeView;

  /**
   * Fourteen views are taken in a fixed order. The subclass must match each argument to its
   * parameter, because views of the same type, such as the eight TextViews and LinearLayouts,
   * cannot be told apart by type.
   */
  public OrderDetailStoreWaresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWareIcon, OrderDetailBillOfWares billOfWares,
      OrderDetailBtnItem btnItem, OrderDetailWareslistView waresListView, ImageView ivArrow,
      TextView tvTitle, LinearLayout llContainer, TextView tvSubtitle, TextView tvAmount,
      TextView tvPrice, LinearLayout llFooter, TextView tvCount, TextView tvStatus,
      OrderPickUpCodeView pickUpCodeView) {
    // The base class is initialised before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWareIcon = ivWareIcon;
    this.billOfWares = billOfWares;
    this.btnItem = btnItem;
    this.waresListView = waresListView;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.llContainer = llContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.llFooter = llFooter;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.pickUpCodeView = pickUpCodeView;
  }

  @NonNull
  public static OrderDetailStoreWaresBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailStoreWaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root resolves the layout's root layout_ attributes. attachToRoot decides whether
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailStoreWaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating R.layout.item_order_detail_store_wares also constructs the custom views it
    // declares, and the mapper returns the binding registered for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_store_wares, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderDetailStoreWaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must add the returned root view and give it layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_store_wares, null, false, component);
  }

  public static OrderDetailStoreWaresBinding bind(@NonNull View view) {
    // Binds an existing tree and constructs no new views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailStoreWaresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_order_detail_store_wares.
    return (OrderDetailStoreWaresBinding)ViewDataBinding.bind(component, view, R.layout.item_order_detail_store_wares);
  }
}
