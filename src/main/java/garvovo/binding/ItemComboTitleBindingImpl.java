/*
 * Fills the ItemComboTitleBinding handles from the inflated item_combo_title views and keeps the
 * LinearLayout root in a field of its own. The layout declares no variables, so invalidateAll only
 * sets one dirty bit and requests a rebind. executeBindings then just clears that bit.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;
import com.df.module.garvovo.view.ComboCompleteView;

public class ItemComboTitleBindingImpl extends ItemComboTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1, and the
     * first executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout8;

    static {
        // Slots 1 to 3 come from view ids, while slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.tv_combo_group_name, 1);
        sViewsWithIds.put(R.id.tv_combo_limit, 2);
        sViewsWithIds.put(R.id.tv_combo_group_status, 3);
    }

    public ItemComboTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemComboTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (TextView) bindings[1]
            , (ComboCompleteView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root LinearLayout fills slot 0 and has no id mapping, so it is kept here, and its
        // tag is cleared once mapping is done.
        this.rootLayout8 = (LinearLayout) bindings[0];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything, since the layout has no variables.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass only clears the pending bits; after it,
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object mObj, int mFieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
