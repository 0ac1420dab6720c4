/*
 * Builds the fragment_select_store binding from an inflated view tree. sViewsWithIds assigns 37
 * layout ids to slots 1 to 37, and mapBindings fills a 38-slot array with the views it finds and
 * the root at slot 0. The constructor casts every slot exactly once and passes it to
 * FragmentSelectStoreBinding in that class's parameter order. The constructor then clears the
 * root's tag, stores this binding on the root and requests a first rebind. There are no variables
 * or observable fields, so the binding cycle only moves the dirty flag.
 */
package address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectStoreBindingImpl extends FragmentSelectStoreBinding {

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
        sViewsWithIds.put(com.df.module.address.R.id.mapViewContainer, 5);
        sViewsWithIds.put(com.df.module.address.R.id.mMapCantShowTips, 6);
        sViewsWithIds.put(com.df.module.address.R.id.searchLayout, 7);
        sViewsWithIds.put(com.df.module.address.R.id.minHeightLayout, 8);
        sViewsWithIds.put(com.df.module.address.R.id.bottomSheetLayout, 9);
        sViewsWithIds.put(com.df.module.address.R.id.mAppBarLayout, 10);
        sViewsWithIds.put(com.df.module.address.R.id.pickUpHeader, 11);
        sViewsWithIds.put(com.df.module.address.R.id.backgroundView, 12);
        sViewsWithIds.put(com.df.module.address.R.id.arrowView, 13);
        sViewsWithIds.put(com.df.module.address.R.id.imageView, 14);
        sViewsWithIds.put(com.df.module.address.R.id.et_search, 15);
        sViewsWithIds.put(com.df.module.address.R.id.iv_clear, 16);
        sViewsWithIds.put(com.df.module.address.R.id.mActionLocate, 17);
        sViewsWithIds.put(com.df.module.address.R.id.selectRegionLayer, 18);
        sViewsWithIds.put(com.df.module.address.R.id.selectDistrictLayer, 19);
        sViewsWithIds.put(com.df.module.address.R.id.selectRegion, 20);
        sViewsWithIds.put(com.df.module.address.R.id.selectDistrict, 21);
        sViewsWithIds.put(com.df.module.address.R.id.tvReset, 22);
        sViewsWithIds.put(com.df.module.address.R.id.bottomView, 23);
        sViewsWithIds.put(com.df.module.address.R.id.pickUpView, 24);
        sViewsWithIds.put(com.df.module.address.R.id.searchEmpty, 25);
        sViewsWithIds.put(com.df.module.address.R.id.emptyIcon, 26);
        sViewsWithIds.put(com.df.module.address.R.id.tvSearchEmpty, 27);
        sViewsWithIds.put(com.df.module.address.R.id.llShadow, 28);
        sViewsWithIds.put(com.df.module.address.R.id.btn_confirm, 29);
        sViewsWithIds.put(com.df.module.address.R.id.regionRoot, 30);
        sViewsWithIds.put(com.df.module.address.R.id.tv_region_title, 31);
        sViewsWithIds.put(com.df.module.address.R.id.tv_clear_all, 32);
        sViewsWithIds.put(com.df.module.address.R.id.iv_region_close, 33);
        sViewsWithIds.put(com.df.module.address.R.id.bottom_line, 34);
        sViewsWithIds.put(com.df.module.address.R.id.recyclerView, 35);
        sViewsWithIds.put(com.df.module.address.R.id.llShadow2, 36);
        sViewsWithIds.put(com.df.module.address.R.id.btn_confirm2, 37);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1L before any
     * read.
     */
    public long mDirtyFlags = -1L;
    public FragmentSelectStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the 37 ids mapped above plus slot 0 for the root; each slot from 0 to 37 is read
        // exactly once by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public FragmentSelectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot lands in the parameter at the same position, so for example slot 29
        // (btn_confirm) becomes confirmButton and slot 37 (btn_confirm2) becomes confirmButton2.
        // The 0 is the count of observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[34]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.view.View) bindings[23]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[37]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.df.module.address.views.address.PickUpView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (com.df.module.address.views.address.SearchStoreView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[18]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is slot 0, the root view; clearing the marker tag mapBindings matched must
        // come before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to rebind; requestRebind
                // is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable fields are registered.
        return false;
    }
}
