/*
 * Concrete data binding that extends CardAdditionalViewHolderBinding for a tree with a
 * RelativeLayout root and a TextView with the id R.id.text_title. The first constructor maps the
 * tree into a two-slot array, and the second passes slot 1 to the parent, keeps slot 0 as
 * rootLayout and schedules a rebind. dirtyFlags is the only state, read and written under the
 * instance lock.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class TitleTextBinding extends CardAdditionalViewHolderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 1 is cast to TextView in the constructor; slot 0 holds the root.
    viewIdMap.put(R.id.text_title, 1);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two entries: the root and the single id listed in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  public TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[1]);
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clears the root layout's tag after mapping; setRootTag then stores this binding on root for
    // later lookup from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1 with a rebind requested, so new instances report pending bindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs this read with the writes in invalidateAll and executeBindings.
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
    
    
    
      // Returns true for any id and stores nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, matching the 0 local fields passed to the parent.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the flag only; the title view is not written.
        this.dirtyFlags = 0;
    }
  }
}
