/*
 * Wraps an inflated cart item layout as a binding with 26 view slots: slot 0 is the root and slots
 * 1 to 25 come from the id table below. ViewDataBinding.mapBindings first walks the view tree into
 * an Object array, then the three-argument constructor casts each slot to its widget type and
 * hands it to the superclass. No variables or observable fields are bound, so the dirty flag only
 * tracks whether a rebind pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public class CartWareItemBindingImpl extends HomepageListItemViewChildNewTwoBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array; mapBindings reads it while
     * walking the tree, and these slot numbers must match the indexes cast in the three-argument
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_root, 1);
        sViewsWithIds.put(R.id.cart_ware_picture_iv, 2);
        sViewsWithIds.put(R.id.ware_status_tv, 3);
        sViewsWithIds.put(R.id.ware_tv_promotion, 4);
        // For example, multi_promotion_view lands in slot 5 and is cast to a plain View before
        // being passed to the superclass.
        sViewsWithIds.put(R.id.multi_promotion_view, 5);
        sViewsWithIds.put(R.id.multi_promotion_tv, 6);
        sViewsWithIds.put(R.id.ware_presale_iv, 7);
        sViewsWithIds.put(R.id.ware_video_iv, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.ware_divider_view, 10);
        sViewsWithIds.put(R.id.price_root, 11);
        sViewsWithIds.put(R.id.cart_ware_price_tv, 12);
        sViewsWithIds.put(R.id.ware_origin_price_tv, 13);
        sViewsWithIds.put(R.id.cart_ware_name_tv, 14);
        sViewsWithIds.put(R.id.product_spec_tv, 15);
        sViewsWithIds.put(R.id.llShop, 16);
        sViewsWithIds.put(R.id.storeName, 17);
        sViewsWithIds.put(R.id.ware_number_btn, 18);
        sViewsWithIds.put(R.id.ware_add_to_cart, 19);
        sViewsWithIds.put(R.id.btn_view, 20);
        sViewsWithIds.put(R.id.btn_combo, 21);
        sViewsWithIds.put(R.id.btn_find_bottom, 22);
        sViewsWithIds.put(R.id.btn_ware_status, 23);
        sViewsWithIds.put(R.id.btn_coming_soon, 24);
        sViewsWithIds.put(R.id.btn_sold_out, 25);
    }

    /**
     * The count of 26 covers slot 0 plus the 25 ids in the table; a smaller count would leave the
     * higher slots out of the array.
     */
    public CartWareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public CartWareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed by position, so their order must follow the superclass
        // constructor's parameter list; slot 0, the root, goes in as a RelativeLayout in the
        // sixteenth view position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (com.df.framework.views.TagsImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[19]
            , (android.view.View) bindings[10]
            , (com.df.module.cms.views.home.homepage.views.HomeNumberAddButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the root layout's tag after mapping; setRootTag then attaches this binding to the
        // root view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses; the lock keeps this write consistent
            // with the reads in hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any variable id and reports success without storing anything, because this layout
     * declares no variables.
     */
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
