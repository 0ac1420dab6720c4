/*
 * Concrete binding for view_category_store_tabs, which has no variables or expressions. The
 * constructor maps the tree into a three-slot array, hands the two views with ids to the
 * superclass, tags the root and marks the binding dirty. executeBindings then only clears the
 * dirty flag.
 */
package category.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public class CategoryStoreTabsBindingImpl extends CategoryStoreTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
        // rl_root lands at 1 and ll_content at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root,1);
        sViewsWithIds.put(R.id.ll_content,2);
    }

    @NonNull
    public final LinearLayout root;
    
    public long dirtyFlags = -1L;

    public CategoryStoreTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus the two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CategoryStoreTabsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are handed over in the superclass parameter order rather than slot order:
        // bindings[2] holds ll_content and becomes llContent, and bindings[1] becomes rlRoot.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.LinearLayout) bindings[2],
                (android.widget.RelativeLayout) bindings[1]);

        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);

        // Here root is the constructor's View parameter, which shadows the field of the same name.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock so hasPendingBindings and executeBindings see a consistent
            // value. 1 means a rebind is due and 0 means none is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
