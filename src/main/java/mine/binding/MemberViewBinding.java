/*
 * Concrete data binding that extends ItemStampMemberBinding for a tree with a LinearLayout root
 * and a YuuMemberView with the id R.id.view_member. The first constructor maps the tree into a
 * two-slot array, and the second gives slot 1 to the parent, keeps slot 0 as rootLayout and
 * schedules a rebind. dirtyFlags, guarded by the instance lock, moves from -1 to 1 when
 * invalidated and to 0 once executeBindings runs.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.YuuMemberView;
import com.df.module.mine.R;

public class MemberViewBinding extends ItemStampMemberBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 1 is cast to YuuMemberView in the constructor; slot 0 is left for the root.
    viewIdMap.put(R.id.view_member, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public MemberViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two entries: the root and the single id in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  public MemberViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (YuuMemberView)bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on root for lookup
    // from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so a new binding reports pending work until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Holds the instance lock so the read agrees with invalidateAll and executeBindings.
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
    
    
    
      // Returns true for any id without storing it; no bound expression reads a variable.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields; the parent was given 0 local fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the dirty flag; nothing is written to the views.
        this.dirtyFlags = 0;
    }
  }
}
