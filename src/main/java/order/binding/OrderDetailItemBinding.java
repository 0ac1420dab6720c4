/*
 * Maps the views of an order item layout onto the fields of OrderDetailWareItemLayoutBinding. The
 * static table assigns 17 view ids to slots 1 through 17 of an 18-slot array that mapBindings
 * fills, and slot 0, absent from the table, holds a LinearLayout. The second constructor passes
 * the slots in the parent's parameter order, not by slot number. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under this object's lock, and with no variables or
 * observed fields a pending binding is cleared without touching any view.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.framework.views.garvovo.ComboWareView;
import com.df.module.order.R;

public class OrderDetailItemBinding extends OrderDetailWareItemLayoutBinding {
  
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  
  /**
   * Ids map to slots 1 to 17, so adding an id means raising the count 18 passed to mapBindings and
   * placing the new slot in the constructor call.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_item_content_layout, 1);
    sViewsWithIds.put(R.id.pro_item_img, 2);
    sViewsWithIds.put(R.id.single_ware_invalid_cover, 3);
    sViewsWithIds.put(R.id.single_ware_invalid_tv, 4);
    sViewsWithIds.put(R.id.rl_ware_info, 5);
    sViewsWithIds.put(R.id.order_single_pro_name, 6);
    sViewsWithIds.put(R.id.order_detail_item_after_sale_status, 7);
    sViewsWithIds.put(R.id.ll_ware_combo_container, 8);
    sViewsWithIds.put(R.id.rl_price, 9);
    sViewsWithIds.put(R.id.order_detail_pro_count, 10);
    sViewsWithIds.put(R.id.order_single_pro_price, 11);
    sViewsWithIds.put(R.id.rl_refund_weight_root, 12);
    sViewsWithIds.put(R.id.iv_price, 13);
    sViewsWithIds.put(R.id.tv_refund_price, 14);
    sViewsWithIds.put(R.id.order_weight_amount_tip, 15);
    sViewsWithIds.put(R.id.iv_jump, 16);
    sViewsWithIds.put(R.id.order_item_top_line, 17);
  }
  /**
   * All bits are set at first, and the constructor's invalidateAll brings the flag to 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public OrderDetailItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 18 is root slot 0 plus the 17 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public OrderDetailItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent constructor, not the slot numbers. For example, slot 16
    // (iv_jump) comes first and slot 0 sits fifteenth of eighteen, so a change to the parent's
    // signature must be mirrored here slot by slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (ComboWareView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (com.df.framework.views.NetImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        );
    // actionsLayout is a parent field, and its tag is cleared before setRootTag records this
    // binding on the root.
    this.actionsLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Stays true from construction until executeBindings first runs.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Every id counts as set, and nothing is stored.
   */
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
      mDirtyFlags = 0;
    }
  }
}
