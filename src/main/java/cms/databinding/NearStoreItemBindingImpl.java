/*
 * Implements the near-store item binding. It resolves six slots, where slot 0 is the
 * RelativeLayout root and slots 1 to 5 are the id-mapped views. It passes all six to the parent in
 * field order. A dirty flag marks pending work: invalidateAll sets it to 1 and requests a rebind,
 * and executeBindings clears it. No variables are bound, so no view content changes here.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NearStoreItemBindingImpl extends NearStoreItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 come from these ids; slot 0, the root, is not listed.
        sViewsWithIds.put(com.df.module.cms.R.id.nearstore_icon_iv, 1);
        sViewsWithIds.put(com.df.module.cms.R.id.nearstore_delivery_type_tv, 2);
        sViewsWithIds.put(com.df.module.cms.R.id.nearstore_name_tv, 3);
        sViewsWithIds.put(com.df.module.cms.R.id.nearstore_delivery_fee_tv, 4);
        sViewsWithIds.put(com.df.module.cms.R.id.nearstore_delivery_time_tv, 5);
    }

    /**
     * Every bit set at start so the binding counts as pending right away.
     */
    public long mDirtyFlags = -1L;

    public NearStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NearStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Fee text is slot 4 but the first argument, and the root in slot 0 is the last argument;
        // the order follows the parent's fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.df.framework.views.NetImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the root's tag is reset; the id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be looked up from the item view.
        setRootTag(root);
        // Called last so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is reported as set and ignored.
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
            // No view is written; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
