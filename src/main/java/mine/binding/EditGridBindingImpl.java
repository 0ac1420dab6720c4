/*
 * Concrete binding that connects the content_ed EditText and the self_gridview grid to the
 * EditTextUploadImgBinding parent type, and keeps the root LinearLayout in its own field.
 * mapBindings fills a three-slot array from the id table, the constructor casts the slots to the
 * parent's fields, and invalidateAll schedules the first rebind. Rebinding only clears a dirty
 * flag, because no variables or observed fields are handled.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.SelfGridView;
import com.df.module.mine.R;

public class EditGridBindingImpl extends EditTextUploadImgBinding {

    // Mapping between a view's id and the index of the bind-able field
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * content_ed goes to slot 1 and self_gridview to slot 2; slot 0 is the root.
     */
    @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_ed, 1);
    sViewsWithIds.put(R.id.self_gridview, 2);
  }
  @NonNull
    public final LinearLayout rootLayout;
  /**
   * -1 reads as dirty on every bit until invalidateAll narrows it to bit 0.
   */
  public long mDirtyFlags = -1L;

  public EditGridBindingImpl(
      @Nullable DataBindingComponent bindingComponent
      , @NonNull View root
  ) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
    public EditGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 becomes the EditText argument and slot 2 the SelfGridView argument; zero local
      // fields are observed.
      super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (SelfGridView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule executeBindings after the flag is set.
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
        // Accepts every variable id without storing the value.
        return true;
    }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a reason to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
