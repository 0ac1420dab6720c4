/*
 * Concrete data binding for view_check_all_item: a RelativeLayout root with four mapped children.
 * The short constructor maps the tree into a five-slot array through sViewsWithIds. The long
 * constructor passes slots 1 to 4 to ViewCheckAllItemBinding and keeps slot 0 as the root field.
 * No variables or observable fields exist, so the rebind cycle only sets and clears mDirtyFlags.
 */
package mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

public class ViewCheckAllItemBindingImpl extends ViewCheckAllItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the put order here, 1 to 4, with slot 0 left for the root.
        sViewsWithIds.put(R.id.collection_edit_layout, 1);
        sViewsWithIds.put(R.id.edit_check, 2);
        sViewsWithIds.put(R.id.parent_item_text, 3);
        sViewsWithIds.put(R.id.check_all_selected_number, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public ViewCheckAllItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewCheckAllItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to match the superclass: slot 4 becomes checkAllSelectedNumber, then slots 1,
        // 2 and 3 become collectionEditLayout, editCheck and parentItemText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // The bare name root here is the View parameter, which shadows the field of the same name
        // set just before.
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones mDirtyFlags with 1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variables exist, so any id is reported as accepted without being stored.
            return true;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
