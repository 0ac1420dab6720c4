/*
 * Connects the include_order_tag_view layout to its abstract binding. A static id table places the
 * image and text views in slots 1 and 2 of the array that mapBindings fills, and the second
 * constructor reads slot 0, which is not in the table, as the container. The layout has no
 * variables or observed fields, so the only state is mDirtyFlags: invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings resets
 * it to 0.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

public class IncludeOrderTagViewBindingImpl extends IncludeOrderTagViewBinding {
  
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  
  /**
   * Maps view ids to slots, and the count 3 passed to mapBindings covers slot 0 plus these two.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_tag_img, 1);
    sViewsWithIds.put(R.id.order_tag_text, 2);
  }
  /**
   * Starts with every bit set, and the constructor's call to invalidateAll lowers it to 1 before
   * any binding runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeOrderTagViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public IncludeOrderTagViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The container's tag is cleared before setRootTag records this binding on the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flag to 1 under the lock, then requestRebind schedules executeBindings.
   */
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
      mDirtyFlags = 0;
    }
  }
}
