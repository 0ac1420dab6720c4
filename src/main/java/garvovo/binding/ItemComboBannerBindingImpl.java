/*
 * Fills the ItemComboBannerBinding handles from the inflated item_combo_banner views and keeps the
 * LinearLayout root in a field of its own. The layout declares no variables or expressions, so the
 * dirty-flag cycle has nothing to apply. invalidateAll sets one bit and requests a rebind, and
 * executeBindings only clears the flags again.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.carousel.AutoScrollViewPager;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.NumberIndicator;

public class ItemComboBannerBindingImpl extends ItemComboBannerBinding {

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
        sViewsWithIds.put(R.id.ware_image_magic_holder, 1);
        sViewsWithIds.put(R.id.ware_image_view_pager, 2);
        sViewsWithIds.put(R.id.num_indicator, 3);
    }

    public ItemComboBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemComboBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (NumberIndicator) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AutoScrollViewPager) bindings[2]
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
        // Returns true for any id without storing anything, since the layout has no variables to
        // set.
        boolean variableSet = true;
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
