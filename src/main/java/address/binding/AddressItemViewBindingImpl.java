/*
 * Maps the layout's view ids to numbered slots and hands each slot to the parent's typed fields.
 * The binding observes no fields and evaluates no expressions, so a rebind only clears its dirty
 * flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on
 * this object.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

public class AddressItemViewBindingImpl extends AddressItemViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The key is a view id and the value its slot in the bindings array. Slot 0 is not in the
        // map and is read as the root ConstraintLayout. For example, R.id.tv_edit goes to slot 8,
        // which the constructor turns into editText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tv_address_label, 2);
        sViewsWithIds.put(R.id.tv_address_default, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_remove, 6);
        sViewsWithIds.put(R.id.remove_layer, 7);
        sViewsWithIds.put(R.id.tv_edit, 8);
        sViewsWithIds.put(R.id.edit_layer, 9);
    }
    /**
     * Starts with all bits set. invalidateAll narrows it to 1 and executeBindings clears it to 0,
     * and any nonzero value counts as a pending binding.
     */
    public long mDirtyFlags = -1L;

    public AddressItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: nine mapped ids in slots 1 to 9, plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AddressItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (Layer) bindings[9],
            (Layer) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[4],
            (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8],
            (TextView) bindings[5], (TextView) bindings[6]);
        // After mapping, the root's tag is cleared and this binding is set as the root's tag, so a
        // later bind on the same view finds it. invalidateAll then schedules the first pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
