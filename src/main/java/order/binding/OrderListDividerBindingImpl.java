/*
 * Wraps order_list_item_divider, with a title TextView at slot 1 and a RelativeLayout at slot 2,
 * both taken from a three-slot array that the short constructor fills by scanning the root.
 * Construction ends by tagging the root and calling invalidateAll, so a first bind pass is always
 * queued. That pass only sets mDirtyFlags to 0, because nothing in this class binds data to the
 * views.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

/**
 * Concrete binding for order_list_item_divider: the views with ids fill slots 1 to 2, the root is slot 0.
 */
public class OrderListDividerBindingImpl extends OrderListDividerBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.divider_root, 2);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public OrderListDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 covers slot 0 for the root and the two id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public OrderListDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]);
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
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
