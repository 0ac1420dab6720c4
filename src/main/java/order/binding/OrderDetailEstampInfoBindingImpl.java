/*
 * Collects the four named layouts of order_detail_estamp_info and tracks whether a bind pass is
 * pending. The short constructor maps the root and the four ids into a five-slot array. The long
 * one casts slots 1 to 4 to LinearLayout for the parent class, clears the root's plain tag and
 * then tags the root with this binding. There are no variables or observed fields, so
 * executeBindings only resets mDirtyFlags to zero.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

/**
 * Concrete binding for order_detail_estamp_info: the views with ids fill slots 1 to 4, the root is slot 0.
 */
public class OrderDetailEstampInfoBindingImpl extends OrderDetailEstampInfoBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_layout, 1);
    sViewsWithIds.put(R.id.second_layout, 2);
    sViewsWithIds.put(R.id.third_layout, 3);
    sViewsWithIds.put(R.id.fourth_layout, 4);
  }

  /**
   * All bits stay set until the constructor's invalidateAll stores 1; any nonzero value means a
   * bind pass is owed.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public OrderDetailEstampInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0, with fourth_layout at 4 as the highest id slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public OrderDetailEstampInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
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
