/*
 * Concrete binding for one history row. The first constructor maps the row's views into a two-slot
 * array, and the second keeps the text view from slot 1, tags the root and marks the binding
 * dirty. With no variables in the layout, executeBindings only clears the dirty flag.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

/**
 * Binds search_address_history_item: the root in slot 0 and its text views by id. It has no variables.
 */
public class SearchAddressHistoryItemBindingImpl extends SearchAddressHistoryItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // search_address_history_tv is mapped to slot 1 of the bindings array; slot 0 is the root.
        viewsWithIds.put(R.id.search_address_history_tv, 1);
    }
    public long dirtyFlags;

    public SearchAddressHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: the root and the single text view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public SearchAddressHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Starts as -1 (all bits set) and invalidateAll then leaves only the one flag, so
        // hasPendingBindings stays true until the first executeBindings.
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
        // Schedules executeBindings through the runtime rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so changes are never reported as needing a rebind.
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
