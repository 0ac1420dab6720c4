/*
 * Concrete binding for the combo ware item layout. It maps the inflated view tree into a fixed
 * slot array and hands each slot, cast to its view type, to the ItemComboWareBinding constructor.
 * No layout variables or observable fields are bound, so the dirty flag only tracks whether a pass
 * is pending. invalidateAll sets the flag, requestRebind schedules executeBindings, and
 * executeBindings clears the flag without touching any view.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;

public class ComboWareBindingImpl extends ItemComboWareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to the slot it fills in the array from mapBindings; slot 0 is the
        // root, so the ids take slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_combo_ware, 1);
        sViewsWithIds.put(R.id.ware_status_tv, 2);
        sViewsWithIds.put(R.id.tv_combo_ware_name, 3);
        sViewsWithIds.put(R.id.tv_combo_ware_unit, 4);
        sViewsWithIds.put(R.id.btn_combo_select, 5);
        sViewsWithIds.put(R.id.btn_ware_status, 6);
        sViewsWithIds.put(R.id.group_sold_out, 7);
        sViewsWithIds.put(R.id.btn_combo_ware_number, 8);
    }

    public ComboWareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 here is the slot count, the root plus the eight ids above, so a new id needs both
        // a larger count and a matching put.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ComboWareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; bindings[0], the
        // ConstraintLayout root, goes in as the fifth view.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CateNuberAddButton) bindings[8]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[7]
            , (NetImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clearing the root's tag removes the marker that mapBindings read, and setRootTag then
        // records this binding on the root so a later bind on that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;
    @Override

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for any id.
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
            // Clearing the flag under the lock lets hasPendingBindings report false once this pass
            // has run.
            mDirtyFlags = 0;
        }
    }
}
