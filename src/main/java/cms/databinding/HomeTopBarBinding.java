/*
 * Binds the views of a home top bar layout to the fields of HomeNavBarBinding without evaluating
 * any binding expressions. mapBindings walks the tree once and fills a 31-slot array: slots 1 to
 * 30 come from the id table below, and slot 0 is the root found by its binding tag. The
 * constructor casts each slot into the parent's arguments, clears the leftover tag and schedules a
 * first rebind. Later, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty bit, since there are no variables or observable fields to push into the
 * views.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public class HomeTopBarBinding extends HomeNavBarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Index 0 is absent because the root view is found by its tag rather than by an id.
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.iv_top_image, 2);
        sViewsWithIds.put(R.id.nav_bar_root, 3);
        sViewsWithIds.put(R.id.view_top_status_bar, 4);
        sViewsWithIds.put(R.id.head_store_layout, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.cart_store_icon_img, 7);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_layout2, 8);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_logo2, 9);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_tips2, 10);
        sViewsWithIds.put(R.id.searchBtn2, 11);
        sViewsWithIds.put(R.id.navigationCartView, 12);
        sViewsWithIds.put(R.id.bottomNav, 13);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_layout, 14);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_logo, 15);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_tips, 16);
        sViewsWithIds.put(R.id.searchBtn, 17);
        sViewsWithIds.put(R.id.delivery_root, 18);
        sViewsWithIds.put(R.id.deliveryLayout, 19);
        sViewsWithIds.put(R.id.tv_delivery, 20);
        sViewsWithIds.put(R.id.clickCollectLayout, 21);
        sViewsWithIds.put(R.id.tv_click_collect, 22);
        sViewsWithIds.put(R.id.expressLayout, 23);
        sViewsWithIds.put(R.id.tv_express, 24);
        sViewsWithIds.put(R.id.nav_bar_address_layout, 25);
        sViewsWithIds.put(R.id.tv_address_tip, 26);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_tip, 27);
        sViewsWithIds.put(R.id.ytm_address, 28);
        sViewsWithIds.put(R.id.iv_change, 29);
        sViewsWithIds.put(R.id.nav_bar_bottom_line, 30);
    }

    public HomeTopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 31 covers the root at 0 plus the thirty ids mapped to 1 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public HomeTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the index order; for example
        // R.id.iv_back maps to 6, so bindings[6] is cast to ImageView and passed as the sixteenth
        // view. Each of the 31 slots is used exactly once.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (com.df.framework.views.AutoAnimationTextView) bindings[16]
            , (com.df.framework.views.AutoAnimationTextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (com.df.framework.views.NetImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[30]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.df.framework.views.cart.NavigationCartView) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[28]
        );
        // Removes the binding tag that mapBindings used to find this view, so it is free for
        // ordinary use.
        this.topFrame.setTag(null);
        // Marks the root so a later bind call on the same tree returns this binding instead of
        // creating another.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first pass runs even though it has
        // nothing to apply.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit (0x1) is needed because there is nothing else to track; any
                // non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under this object's lock so a reset from another thread is seen as a whole
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, stores nothing and returns true, because the layout declares no
        // variables.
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
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending; starts with every bit set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
