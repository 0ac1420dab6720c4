/*
 * Binds a layout that has more than one top-level view, given as an array, to the recycler view
 * and root view of ArticleCategoryFloorBinding. With no id table, mapBindings fills both slots
 * from binding tags, and the constructor passes them on, clears those tags and schedules a first
 * rebind. The dirty-flag methods only set, test and clear one bit, since the layout has no
 * variables or observable fields.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerItemBinding extends ArticleCategoryFloorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public RecyclerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: bindings[0] for the root view and bindings[1] for the recycler view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerItemBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first top-level view acts as the binding's root.
        super(bindingComponent, root[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[0]
        );
        // Tags are cleared only after mapBindings has used them to fill the array.
        this.recyclerView.setTag(null);
        this.rootView.setTag(null);
        // Tags every top-level view, so binding any of them later returns this object.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending pass; nothing else is tracked.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id although no variable exists to store.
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
    // non-zero while a rebind is pending; starts with every bit set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
