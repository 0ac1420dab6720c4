/*
 * Concrete binding for home_number_add_button. mapBindings collects the root and three views by
 * id, and the constructor reorders them into the superclass's parameter order. No variables are
 * bound, so executeBindings only clears mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public class HomeNumberAddButtonBindingImpl extends HomeNumberAddButtonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btn_reduce is slot 1, tv_count slot 2 and btn_add slot 3. Slot 0 is the root, so mapBindings
     * needs 4 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 makes a binding look dirty from the moment it exists.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.btn_reduce, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
    }

    public HomeNumberAddButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HomeNumberAddButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_add sits in slot 3 yet is the first argument, because the superclass orders by field
        // name. Reordering the id map requires changing these indices too.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        // Clears the lookup tag on the root layout. setRootTag then links root back to this
        // binding.
        this.homeNumberRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules a later executeBindings pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
