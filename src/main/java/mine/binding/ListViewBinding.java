/*
 * Concrete data binding that extends CouponWmLayoutBinding for a tree with a RelativeLayout root,
 * a ListView and an EmptyView. The first constructor maps the inflated tree into a three-slot
 * array, and the second hands those slots to the parent and schedules a rebind. dirtyFlags,
 * guarded by the instance lock, is the only state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it without touching any view.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.module.mine.R;

public class ListViewBinding extends CouponWmLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Values are array slots read in the constructor: slot 1 is cast to ListView and slot 2 to
    // EmptyView, while slot 0 holds the root.
    viewIdMap.put(R.id.list_view, 1);
    viewIdMap.put(R.id.mEmptyView, 2);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ListViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-entry array from the view tree, using viewIdMap to place views by
    // id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  public ListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields to the parent, matching onFieldChange, which observes nothing.
    super(bindingComponent, root, 0, (ListView)bindings[1], (EmptyView)bindings[2]);
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clears the root layout's tag once mapping is done; setRootTag then records this binding on
    // root so it can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock keeps this read consistent with writes from invalidateAll and executeBindings on
    // other threads.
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
    // Called outside the lock; the rebind request itself does not read dirtyFlags.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    
    
    
      // Accepts any id and keeps no value; executeBindings reads none.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag to 0; no view is updated, because the binding holds no variables.
        this.dirtyFlags = 0;
    }
  }
}
