/*
 * Implements the order_wares_view handle. The short constructor scans the inflated tree into a
 * two-slot array with recycler_view at slot 1, and the long one casts that slot to RecyclerView
 * for the parent field. After tagging the root it calls invalidateAll, which sets mDirtyFlags to 1
 * and requests a rebind. executeBindings later zeroes the word; that is its only work, since no
 * data is bound.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

/**
 * Concrete binding for order_wares_view: the views with ids fill slots 1 to 1, the root is slot 0.
 */
public class OrderWaresViewBindingImpl extends OrderWaresViewBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  /**
   * Every bit starts set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public OrderWaresViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public OrderWaresViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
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
    // Returns false: no observed field can dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
