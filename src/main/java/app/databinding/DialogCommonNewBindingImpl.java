/*
 * Concrete binding for dialog_common_new that finds the layout's views by id, hands them to the
 * parent's final fields and tracks one dirty flag. The layout declares no variables or observed
 * fields. So setVariable stores nothing, onFieldChange ignores every change, and executeBindings
 * only resets the flag. Construction maps the views, tags the root and then calls invalidateAll,
 * which requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class DialogCommonNewBindingImpl extends DialogCommonNewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by
        // the root, so these ids use slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.divider_line, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.btn_top, 7);
        sViewsWithIds.put(R.id.btn_bottom, 8);
    }

    /**
     * Starts nonzero so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public DialogCommonNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one more than the highest slot, 8, because index 0 holds the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogCommonNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout and follow the parent's parameter
        // order. For example, bindings[8] (btn_bottom) becomes bottomButton and bindings[4]
        // (tv_content) becomes contentText.
        super(bindingComponent, root, 0, (Button) bindings[8], (Button) bindings[7], (ConstraintLayout) bindings[0], (View) bindings[5], (Guideline) bindings[1], (LinearLayoutCompat) bindings[6], (Guideline) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the root's tag before setRootTag stores this binding on it, so a later lookup
        // from the root view finds this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty.
    @Override
    public void invalidateAll() {
        // The long flag is written under the lock so that a reader on another thread sees a whole,
        // current value; requestRebind runs after the lock is released.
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
