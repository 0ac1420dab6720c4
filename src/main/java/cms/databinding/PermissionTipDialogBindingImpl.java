/*
 * Implements the permission tip dialog binding. It resolves three slots: the LinearLayout root in
 * slot 0, the list in slot 1 and the button in slot 2. It passes the list and button to the parent
 * and keeps the root itself. A single dirty flag records pending work, and executeBindings only
 * clears it, since the layout binds no variables.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PermissionTipDialogBindingImpl extends PermissionTipDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 and 2; slot 0, the root, has no entry.
        sViewsWithIds.put(com.df.module.cms.R.id.list_view, 1);
        sViewsWithIds.put(com.df.module.cms.R.id.next_step, 2);
    }
    /**
     * Layout root, kept here because the parent has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * All bits set so the binding reads as pending from construction.
     */
    public long mDirtyFlags = -1L;

    public PermissionTipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the list and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PermissionTipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slots 1 and 2 go to the parent; slot 0 is read after super returns.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            , (com.df.framework.views.GradientButton) bindings[2]
            );
        // Taken from slot 0 once the parent fields are in place.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Runs last so the scheduled rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings true until the next execute.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored.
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
            // Clears the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
