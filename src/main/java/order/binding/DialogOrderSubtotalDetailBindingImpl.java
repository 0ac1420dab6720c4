/*
 * Binds the subtotal detail dialog layout: a RecyclerView, left and right texts and a divider
 * view, with the root in slot 0. mapBindings reads the root's layout tag and the ids in
 * sViewsWithIds to fill five slots, and the constructor passes slots 1 to 4 to the parent. With no
 * variables, a binding pass only clears the dirty flag.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

/**
 * Concrete binding for dialog_order_subtotal_detail: the views with ids fill slots 1 to 4, the root is slot 0.
 */
public class DialogOrderSubtotalDetailBindingImpl extends DialogOrderSubtotalDetailBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.left_text, 2);
    sViewsWithIds.put(R.id.right_text, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public DialogOrderSubtotalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 covers slot 0 for the root and slots 1 to 4 for the ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogOrderSubtotalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]);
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
      // Stays true from construction until the scheduled pass runs executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false since no observable is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
