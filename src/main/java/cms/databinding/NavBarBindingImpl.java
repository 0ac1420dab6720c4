/*
 * Builds the navigation bar binding for HomeNavBarBinding2. It resolves 17 view slots with
 * mapBindings: slots 1 to 16 come from the id map below, and slot 0 holds the FrameLayout. It then
 * passes all 17 views to the parent constructor in the parent's argument order. After construction
 * it keeps one dirty flag. invalidateAll sets the flag and asks for a rebind. executeBindings just
 * clears it, because the layout has no variables or observed fields.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NavBarBindingImpl extends HomeNavBarBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets its own slot from 1 to 16. Slot 0 has no id entry, and mapBindings fills it
        // separately.
        sViewsWithIds.put(com.df.module.cms.R.id.iv_top_bg, 1);
        sViewsWithIds.put(com.df.module.cms.R.id.nav_bar_root, 2);
        sViewsWithIds.put(com.df.module.cms.R.id.view_top_status_bar, 3);
        sViewsWithIds.put(com.df.module.cms.R.id.head_store_layout, 4);
        sViewsWithIds.put(com.df.module.cms.R.id.iv_back, 5);
        sViewsWithIds.put(com.df.module.cms.R.id.ic_home_nav_bar_search_layout2, 6);
        sViewsWithIds.put(com.df.module.cms.R.id.ic_home_nav_bar_search_logo2, 7);
        sViewsWithIds.put(com.df.module.cms.R.id.ic_home_nav_bar_search_tips2, 8);
        sViewsWithIds.put(com.df.module.cms.R.id.searchBtn2, 9);
        sViewsWithIds.put(com.df.module.cms.R.id.bottomNav, 10);
        sViewsWithIds.put(com.df.module.cms.R.id.iv_select_store, 11);
        sViewsWithIds.put(com.df.module.cms.R.id.tv_store, 12);
        sViewsWithIds.put(com.df.module.cms.R.id.iv_arrow_down, 13);
        sViewsWithIds.put(com.df.module.cms.R.id.line, 14);
        sViewsWithIds.put(com.df.module.cms.R.id.tv_address, 15);
        sViewsWithIds.put(com.df.module.cms.R.id.addressGroup, 16);
    }

    /**
     * All bits set at start, so the binding reads as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public NavBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the 16 id-mapped views plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public NavBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Argument order follows the parent, not the slots. For example, the first argument is
        // slot 16 (the Group from addressGroup), the second is slot 10 (bottomNav) and the third
        // is slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.df.framework.views.AutoAnimationTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        // Only storeLayout has its tag reset; the id-mapped views keep theirs.
        this.storeLayout.setTag(null);
        // Attaches this binding to the root view so it can be found again from it.
        setRootTag(root);
        // Runs last so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit ever set; it stands for "rebind needed".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that executeBindings also takes, so a concurrent clear is
            // seen as a whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
