/*
 * Binds a dialog layout with two guidelines, title and content text, a bottom button row with a
 * divider line, and confirm and back buttons, handing each view to its parent binding by slot.
 * Like the other Impl classes, it binds no data and tracks only a pending-rebind flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class DialogConfirmBindingImpl extends DialogStoreCloseBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Eight ids take slots 1 to 8; slot 0 is the root, which gives the 9 passed to mapBindings.
     */
    @Nullable

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.left, 1);

        sViewsWithIds.put(R.id.right, 2);

        sViewsWithIds.put(R.id.tv_title, 3);

        sViewsWithIds.put(R.id.tv_content, 4);

        sViewsWithIds.put(R.id.bottom_btn_layout, 5);

        sViewsWithIds.put(R.id.divider_line, 6);

        sViewsWithIds.put(R.id.btn_confirm, 7);

        sViewsWithIds.put(R.id.btn_back, 8);

    }

    public long mDirtyFlags = -1L;

    public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }

    public DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The parent's parameters follow their own order, not the slot order. For example, slot 5,
        // the bottom button layout, goes first, and the root from slot 0 goes fourth.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (Button) bindings[8],

                (Button) bindings[7], (ConstraintLayout) bindings[0], (View) bindings[6],

                (Guideline) bindings[1], (Guideline) bindings[2], (TextView) bindings[4],

                (TextView) bindings[3]);

        // Clears the tag on the parent's contentLayout view after mapping.
        this.contentLayout.setTag(null);

        this.setRootTag(root);

        // Sets the dirty flag to 1 and queues executeBindings, which resets it to 0.
        this.invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized(this) {

            this.mDirtyFlags = 1L;

        }

        this.requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            return this.mDirtyFlags != 0L;

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing is observed, so this never asks for a rebind.
        return false;

    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any variable id and keeps nothing.
        return true;

    }

    @Override

    public void executeBindings() {

        synchronized(this) {

            this.mDirtyFlags = 0L;

        }

    }

}
