/*
 * Connects the confirm dialog layout's views to the fields of DialogCommonTipBinding and records
 * in one dirty-flag word whether a rebind is pending. A static table maps seven view ids to slots
 * 1 to 7 of the array that mapBindings fills, and slot 0 holds the root. The second constructor
 * casts those slots into the superclass fields and then marks everything dirty. Binding only
 * clears the flag, because no variables or observed fields are tracked here (the local field count
 * passed up is 0).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfirmDialogBindingImpl extends DialogCommonTipBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that mapBindings writes the matching view to. The array size of 8
        // used below is the highest slot, 7, plus one for the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.df.framework.R.id.left, 1);
        sViewsWithIds.put(com.df.framework.R.id.right, 2);
        sViewsWithIds.put(com.df.framework.R.id.tv_title, 3);
        sViewsWithIds.put(com.df.framework.R.id.tv_content, 4);
        sViewsWithIds.put(com.df.framework.R.id.view_divide, 5);
        sViewsWithIds.put(com.df.framework.R.id.btn_confirm, 6);
        sViewsWithIds.put(com.df.framework.R.id.btn_cancel, 7);
    }

    public ConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[8]. A slot whose id is not
        // found stays null, and the cast below passes that null on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. For example,
        // bindings[7], which holds btn_cancel, comes first, and bindings[0], the root
        // ConstraintLayout, comes third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // rootLayout is inherited and comes from bindings[0]. Its tag is cleared after mapping,
        // setRootTag then attaches this binding to root so it can be looked up from the view, and
        // invalidateAll runs last so the first rebind is queued after every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces every other bit with a single pending marker. requestRebind
                // schedules the pending work rather than running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-bits-set starting value.
            if (mDirtyFlags != 0) {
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
            // Clearing the flag is the whole bind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
