/*
 * Concrete binding for pick_up_view. The first constructor maps the inflated views into an array.
 * The second takes that array, keeps the list, tags the root and marks the binding dirty.
 * executeBindings then only clears the flags, because the layout has no variables or expressions
 * to apply.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.address.R;

/**
 * Binds pick_up_view: the root in slot 0 and its list by id. It has no variables.
 */
public class PickUpViewBindingImpl extends PickUpViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The view with id recycler_view lands in slot 1 of the mapped array; slot 0 holds the
        // root.
        viewsWithIds.put(R.id.recycler_view, 1);
    }
    public long dirtyFlags;

    public PickUpViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the mapped array: the root plus the one view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public PickUpViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // -1 sets every bit, and invalidateAll then narrows this to the single flag and requests a
        // rebind. hasPendingBindings therefore reports true until executeBindings runs.
        this.dirtyFlags = -1;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
