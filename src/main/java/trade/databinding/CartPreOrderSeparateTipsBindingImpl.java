/*
 * Concrete binding for the tips layout. The constructor maps the view tree into a one-slot array
 * that holds only the root, hands that root to the parent as tipsContent, tags it and marks
 * everything dirty. The layout declares no variables, so a rebind only resets the dirty flag and
 * changes no view.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CartPreOrderSeparateTipsBindingImpl extends CartPreOrderSeparateTipsBinding {

    /**
     * Both tables are null: the layout has no included layouts and no child views with ids, so
     * mapBindings fills only slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;

    public CartPreOrderSeparateTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 1 because the root is the only view recorded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CartPreOrderSeparateTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // The inherited tipsContent field is bindings[0]. Its tag is cleared before setRootTag tags the
        // root with this binding.
        this.tipsContent.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from its initial -1 to 1 and schedules a rebind. hasPendingBindings
        // stays true until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to dirtyFlags happens under this lock, matching the locked reads in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind step. After it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
