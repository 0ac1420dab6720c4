/*
 * Binding for a ware item layout with fourteen views and no variables. mapBindings finds the views
 * by binding tag into a fifteen-slot array. The private constructor casts slots 1 to 14 in the
 * order the superclass constructor expects. The dirty-flag methods then only track whether a first
 * binding pass has run.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of homepage_1n_floor_new_item_view: its views in the order Homepage1nFloorNewItemBinding takes them, found by their
 * binding tags.
 */
public class WareItemBindingImpl extends Homepage1nFloorNewItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. Every view reaches the array through its binding
     * tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the first executeBindings, so hasPendingBindings is true right after
     * construction.
     */
    public long mDirtyFlags = -1;

    public WareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 leaves room for indices 0 to 14. Slot 0 is not passed up, while slots 1
        // to 14 hold the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the tag number of its view in the layout. A moved tag would cast
        // the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0,
            (android.widget.Button) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.RelativeLayout) bindings[3],
            (android.widget.RelativeLayout) bindings[4],
            (com.df.framework.views.NumberAddButton) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[8],
            (android.widget.ImageView) bindings[9],
            (android.widget.Button) bindings[10],
            (com.df.framework.views.TagsImageView) bindings[11],
            (com.df.module.cms.views.home.homepage.views.HomeNumberAddButton) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[14]);
        // Tags the root with this binding so the data binding library can return this instance for
        // the root view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, because the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, which makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
