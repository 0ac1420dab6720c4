/*
 * Concrete binding for promotion_number_add_button that maps four views by id and hands them to
 * the parent's fields. The layout binds nothing, so the class keeps only a dirty flag. The
 * constructor sets the flag and requests a rebind; executeBindings clears it and leaves the
 * buttons and count text unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class PromotionNumberAddButtonBindingImpl extends PromotionNumberAddButtonBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to these ids in layout order (reduce, count, add); slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.btn_reduce, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
    }

    /**
     * Nonzero means pending, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public PromotionNumberAddButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PromotionNumberAddButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (btn_add) becomes addButton and bindings[1] (btn_reduce) becomes
        // reduceButton, matching the parent's parameter order rather than the slot order.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[1], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty.
    @Override
    public void invalidateAll() {
        // The lock keeps the long write whole and visible to other threads; requestRebind runs
        // after the lock is released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // True while the dirty flags are not cleared.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Clears the dirty flags; the layout binds no expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
