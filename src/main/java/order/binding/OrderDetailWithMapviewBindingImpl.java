/*
 * Binds order_detail_with_mapview when no child view needs an id. sViewsWithIds is null, so
 * mapBindings fills a single slot, the LinearLayout root, which this class keeps. mDirtyFlags
 * tracks pending work between invalidateAll and executeBindings, though with no variables or
 * observed fields executeBindings only resets it.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OrderDetailWithMapviewBindingImpl extends OrderDetailWithMapviewBinding {
  
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  
  /**
   * The null table means no child is looked up by id, hence the slot count of 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  public long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public final LinearLayout root;

  public OrderDetailWithMapviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public OrderDetailWithMapviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Slot 0 is the layout's top view, and the cast throws ClassCastException if it is not a
    // LinearLayout.
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    // Passes the View parameter, which shadows the root field.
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
   * Returns true from construction until executeBindings runs, because the constructor's
   * invalidateAll leaves the flag at 1.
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
