/*
 * Collects the views of one order detail item and keeps a one-word pending-bind state. The
 * two-argument constructor scans the inflated tree into an eight-slot array, and the
 * three-argument one casts slots 1 to 7 into the parent's fields. Under the instance lock,
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No variable feeds any view.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

/**
 * Concrete binding for order_detail_item_single_layout: the views with ids fill slots 1 to 7, the root is slot 0.
 */
public class ItemOrderDetailSingleBindingImpl extends ItemOrderDetailSingleBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The number given with each id is its slot in the bindings array, and the cast order in the
    // second constructor depends on it: rootLayout at slot 1 arrives as the LinearLayout argument.
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.pro_item_img, 2);
    sViewsWithIds.put(R.id.order_single_pro_name, 3);
    sViewsWithIds.put(R.id.order_detail_pro_count, 4);
    sViewsWithIds.put(R.id.order_single_pro_price, 5);
    sViewsWithIds.put(R.id.order_single_pro_des, 6);
    sViewsWithIds.put(R.id.tv_zengpin_lable, 7);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemOrderDetailSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one more than the highest slot, 7, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemOrderDetailSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.df.framework.views.NetImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first pass, so hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
