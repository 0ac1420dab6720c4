/*
 * Wires the pick-up order detail screen. One pass over the inflated tree fills fifteen slots:
 * fourteen go to OrderDetailStoreWaresBinding, and slot 0 is kept as the root LinearLayout. The
 * views include image and text views, nested layouts, and custom order views such as the wares
 * list, bill of wares, button item and pick-up code view. No data is bound, so the rebind cycle
 * only marks and clears dirtyFlags.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public class OrderDetailPickUpBindingImpl extends OrderDetailStoreWaresBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow this table, not the parent's argument order, so changing either one requires
   * checking both.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pick_up_layout, 1);
    sViewsWithIds.put(R.id.order_tag_img, 2);
    sViewsWithIds.put(R.id.pick_up_store, 3);
    sViewsWithIds.put(R.id.pick_up_address, 4);
    sViewsWithIds.put(R.id.ic_pickup_open, 5);
    sViewsWithIds.put(R.id.pick_up_service_time, 6);
    sViewsWithIds.put(R.id.pick_up_time_layout, 7);
    sViewsWithIds.put(R.id.pick_up_time_title, 8);
    sViewsWithIds.put(R.id.pick_up_time_content, 9);
    sViewsWithIds.put(R.id.view_pick_up, 10);
    sViewsWithIds.put(R.id.order_detail_wares_list_view, 11);
    sViewsWithIds.put(R.id.tv_more, 12);
    sViewsWithIds.put(R.id.order_detail_bill_of_ware, 13);
    sViewsWithIds.put(R.id.order_detail_btn_item, 14);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public OrderDetailPickUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root plus the fourteen mapped ids. The count must exceed the highest slot
    // used, which is 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public OrderDetailPickUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order. For example, bindings[5], the
    // ic_pickup_open view, goes first as an ImageView, and bindings[10], view_pick_up, goes last
    // as an OrderPickUpCodeView. If a slot held a view of another type, the cast here would throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.df.module.order.view.OrderDetailBillOfWares) bindings[13]
        , (com.df.module.order.view.OrderDetailBtnItem) bindings[14]
        , (com.df.module.order.view.OrderDetailWareslistView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (com.df.module.order.view.OrderPickUpCodeView) bindings[10]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and then setRootTag records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
