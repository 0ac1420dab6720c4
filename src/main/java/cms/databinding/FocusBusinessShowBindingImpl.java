/*
 * Builds the focus-business show binding. It resolves the layout's views into slots, hands them to
 * the parent's fields, and keeps a dirty flag that drives the rebind cycle. The layout binds no
 * variables and watches no fields. As a result, executeBindings only clears the flag, and
 * setVariable and onFieldChange have no effect.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FocusBusinessShowBindingImpl extends FocusBusinessShowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 3 is resolved through this id map; mapBindings fills slots 0 to 2 without an
        // entry here.
        sViewsWithIds.put(com.df.module.cms.R.id.mRecyclerView, 3);
    }

    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FocusBusinessShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks for 4 slots, one per parent field. roots is an array because the layout may have
        // more than one top-level view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public FocusBusinessShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots
            , Object[] bindings) {
        // Slot order differs from argument order: slot 1 is the image view and slot 2 is the empty
        // view.
        super(bindingComponent, roots[0], 0
            , (com.df.framework.views.refreshlayout.PullToRefreshLottieView) bindings[0]
            , (com.df.framework.views.EmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Resets to null the tags of the three views not found by id.
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        this.imageView.setTag(null);
        // Attaches this binding to each root view so it can be looked up again from the view.
        setRootTag(roots);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit this class ever sets; any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted, ignored and reported as set.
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
            // Nothing is written to the views; clearing the flag is what makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
