/*
 * Data-binding class for a best-offer group layout with four views, root included, and no bound
 * variables. The first constructor has mapBindings walk the view tree into a four-slot array keyed
 * by sViewsWithIds, and the second casts those slots into the superclass fields. A dirtyFlags mask
 * ties the rest together: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it.
 */
package category.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BestOfferGroupBinding extends BestOfferGroupItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // Binding index of each view with an id; index 0 is the root.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.df.module.category.R.id.textView, 1);
        sViewsWithIds.put(com.df.module.category.R.id.bestOfferSingleLayout, 2);
        sViewsWithIds.put(com.df.module.category.R.id.layer, 3);
    }

    /**
     * Starts at -1, every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public BestOfferGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 is the root at index 0 plus the three ids registered above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BestOfferGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 2, 3, 0, then 1.
        super(bindingComponent, root, 0
            , (com.df.module.category.views.promotion.BestOfferGroupItem) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind runs after the flag is set and outside the lock, so a rebind it schedules
        // finds the binding pending.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value)  {
        // Returns true for any id and stores nothing, so no call here marks dirtyFlags.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
