/*
 * Finds the twelve views of a cart ware item layout and passes them to CartGiftWareBinding's
 * constructor. mapBindings places the views listed in sViewsWithIds at slots 1 to 11 and fills
 * slot 0 from its binding tag. The constructor casts each slot to the type the superclass expects,
 * including NetImageView and TagsImageView. It hands the views over in that superclass's parameter
 * order rather than slot order. With no variables, executeBindings just clears a single pending
 * bit.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.trade.R;

public class CartWareItemBindingImpl extends CartGiftWareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a pass counts as pending until invalidateAll sets 1 and executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to a plain View, slot 2 to TagsImageView and slot 4 to NetImageView. The
        // views carrying those ids must be of those types, or the casts in the constructor throw
        // ClassCastException.
        sViewsWithIds.put(R.id.cart_ware_gift_dash_line, 1);
        sViewsWithIds.put(R.id.cart_ware_picture_iv, 2);
        sViewsWithIds.put(R.id.cart_ware_limit_tv, 3);
        sViewsWithIds.put(R.id.cart_ware_mark_iv, 4);
        sViewsWithIds.put(R.id.cart_ware_invalid_cover_layout, 5);
        sViewsWithIds.put(R.id.cart_ware_invalid_cover_tv, 6);
        sViewsWithIds.put(R.id.cart_ware_name_tv, 7);
        sViewsWithIds.put(R.id.cart_ware_price_tv, 8);
        sViewsWithIds.put(R.id.cart_ware_invalid_tv, 9);
        sViewsWithIds.put(R.id.cart_ware_count_tv, 10);
        sViewsWithIds.put(R.id.cart_ware_stock_tv, 11);
    }

    public CartWareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 12 slots, indices 0 to 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public CartWareItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] varObjects) {
        // Arguments follow the superclass's parameter order, not slot order. The first is slot 10
        // (cart_ware_count_tv), the last is slot 11 (cart_ware_stock_tv), and slot 0, the only
        // untyped-by-id LinearLayout, is second to last.
        super(component, view, 0
                , (TextView) varObjects[10], (View) varObjects[1], (RelativeLayout) varObjects[5], (TextView) varObjects[6], (TextView) varObjects[9]
                , (TextView) varObjects[3], (NetImageView) varObjects[4], (TextView) varObjects[7], (TagsImageView) varObjects[2],
                (TextView) varObjects[8], (LinearLayout) varObjects[0], (TextView) varObjects[11]);
        // actionLayout is a field of the superclass. Its binding tag is cleared after the views
        // are captured.
        this.actionLayout.setTag(null);
        // Registers this binding on the root view so later lookups of that view return it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id.
        return true;
    }
}
