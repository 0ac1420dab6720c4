/*
 * Builds the dialog_select_store binding from an inflated view tree. sViewsWithIds maps 21 layout
 * ids to slots 1 to 21, and mapBindings fills a 22-slot array with the views it finds plus the
 * root at slot 0. The constructor casts each slot and passes it to DialogSelectStoreBinding in
 * that class's parameter order. After clearing the root's tag and storing the binding on it, the
 * constructor calls invalidateAll, so one rebind is requested even though there is nothing to
 * bind.
 */
package address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSelectStoreBindingImpl extends DialogSelectStoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids and their indexes in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.df.module.address.R.id.guideline, 1);
        sViewsWithIds.put(com.df.module.address.R.id.tv_title, 2);
        sViewsWithIds.put(com.df.module.address.R.id.iv_close, 3);
        sViewsWithIds.put(com.df.module.address.R.id.top_line, 4);
        sViewsWithIds.put(com.df.module.address.R.id.mapView, 5);
        sViewsWithIds.put(com.df.module.address.R.id.mActionLocate, 6);
        sViewsWithIds.put(com.df.module.address.R.id.mAppBarLayout, 7);
        sViewsWithIds.put(com.df.module.address.R.id.pickUpHeader, 8);
        sViewsWithIds.put(com.df.module.address.R.id.pickUpTitle, 9);
        sViewsWithIds.put(com.df.module.address.R.id.tvRegion, 10);
        sViewsWithIds.put(com.df.module.address.R.id.tvDistrict, 11);
        sViewsWithIds.put(com.df.module.address.R.id.selectRegion, 12);
        sViewsWithIds.put(com.df.module.address.R.id.selectDistrict, 13);
        sViewsWithIds.put(com.df.module.address.R.id.pickUpView, 14);
        sViewsWithIds.put(com.df.module.address.R.id.tv_tips, 15);
        sViewsWithIds.put(com.df.module.address.R.id.btn_confirm, 16);
        sViewsWithIds.put(com.df.module.address.R.id.regionRoot, 17);
        sViewsWithIds.put(com.df.module.address.R.id.tv_region_title, 18);
        sViewsWithIds.put(com.df.module.address.R.id.iv_region_close, 19);
        sViewsWithIds.put(com.df.module.address.R.id.bottom_line, 20);
        sViewsWithIds.put(com.df.module.address.R.id.recyclerView, 21);
    }
    /**
     * Starts as all bits set; invalidateAll in the constructor lowers it to 0x1L before anything
     * reads it.
     */
    public long mDirtyFlags = -1L;
    public DialogSelectStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one slot per id above plus slot 0 for the root; a new id added to the map needs
        // this size to be its index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DialogSelectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, not the field names: iv_close is slot 3 and becomes
        // closeButton, and selectRegion is slot 12 and becomes selectRegionView. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.df.module.address.views.address.PickUpView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is slot 0, the root itself; its tag held the marker that mapBindings matched,
        // and it is cleared before setRootTag stores this binding there.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, running the bindings only marks the work done, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, but requestRebind runs after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
}
