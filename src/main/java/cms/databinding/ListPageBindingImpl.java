/*
 * Binds a page made of a pull-to-refresh view, an empty view and a ListView, filling the three
 * constructor arguments of FocusBusinessBinding. The list view is found by its id in slot 2, and
 * the other two slots are filled by mapBindings. Like the other bindings here, it tracks a single
 * dirty flag: invalidateAll sets it and executeBindings clears it, and no view is updated.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListPageBindingImpl extends FocusBusinessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list view is resolved by id; slots 0 and 1 have no entry here.
        sViewsWithIds.put(com.df.module.cms.R.id.mListView, 2);
    }

    /**
     * Starts with all bits set so the binding reads as pending from the start.
     */
    public long mDirtyFlags = -1L;

    public ListPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, one for each view passed to the parent; roots is an array to allow several
        // top-level views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public ListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots
            , Object[] bindings) {
        // roots[0] is the binding root. Slots 0, 1 and 2 go in that order to the refresh view,
        // empty view and list view.
        super(bindingComponent, roots[0], 0
            , (com.df.framework.views.refreshlayout.PullToRefreshLottieView) bindings[0]
            , (com.df.framework.views.EmptyView) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        // Resets the tags of refreshView and emptyView; the id-mapped list view keeps its tag.
        this.refreshView.setTag(null);
        this.emptyView.setTag(null);
        // Attaches this binding to every root view.
        setRootTag(roots);
        // Schedules the first rebind only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough to make hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted as set and nothing changes.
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
            // Nothing is bound; clearing the flag is the whole effect.
            mDirtyFlags = 0;
        }
    }
}
