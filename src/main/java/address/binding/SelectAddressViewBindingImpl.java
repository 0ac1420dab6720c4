/*
 * Concrete binding for select_address_view. mapBindings fills a two-slot array: the RecyclerView
 * at slot 1 goes to the parent's addressList, and the root at slot 0 becomes rootLayout. Nothing
 * is bound, so invalidation only toggles a pending flag.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.address.R;

public class SelectAddressViewBindingImpl extends SelectAddressViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.rvAddress maps to slot 1, the index the constructor casts to RecyclerView; slot 0
        // is reserved for the root.
        sViewsWithIds.put(R.id.rvAddress, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Two slots: the root plus the one mapped id.
     */
    public SelectAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SelectAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Casts slot 0. The layout root must be a ConstraintLayout, or this cast throws during
        // construction.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the binding to the root view, so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The initial all-ones value is replaced by 0x1 in the constructor's invalidateAll and cleared
     * to 0 by executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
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
            this.dirtyFlags = 0;
        }
    }
}
