/*
 * Connects the cart promotion item layout to the ItemCartPromotionBinding fields. mapBindings
 * walks the root into a seven-slot array, with slot 0 for the root and slots 1 to 6 for the six
 * ids listed below. The constructor casts those slots and passes them to the superclass in its own
 * parameter order. There are no variables or observable fields, so dirty tracking only schedules
 * and clears an empty rebind.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class CartPromotionItemBindingImpl extends ItemCartPromotionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the values put here, for example cart_promotion_desc_tv is slot 5 and
        // cart_promotion_triangle_tag is slot 6. The constructor must index the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_promotion_content_layout, 1);
        sViewsWithIds.put(R.id.cart_promotion_laber_tv, 2);
        sViewsWithIds.put(R.id.cart_promotion_satisfy_tv, 3);
        sViewsWithIds.put(R.id.cart_ware_select_layout, 4);
        sViewsWithIds.put(R.id.cart_promotion_desc_tv, 5);
        sViewsWithIds.put(R.id.cart_promotion_triangle_tag, 6);
    }

    public CartPromotionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CartPromotionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order: the root, bindings[0], is the fourth argument.
        // cart_promotion_triangle_tag (slot 6) is cast to LinearLayout, while
        // cart_ware_select_layout (slot 4) is cast to RelativeLayout. A view type changed in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            );
        // Clears the view tag on dashLayout once mapping is finished, then setRootTag links this
        // binding to the root.
        this.dashLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
