/*
 * Concrete binding for item_cart_redeem_ware that maps fifteen slots into the parent's fields,
 * including one included delivery binding. It tracks pending work in a single flag word.
 * Construction runs mapBindings over the root, casts the slots into the parent constructor, links
 * deliveryInfo as a contained binding, tags the root and then calls invalidateAll().
 * invalidateAll() marks both this binding and deliveryInfo dirty and requests a rebind.
 * executeBindings() clears the flags and runs the child's bindings. After construction, this
 * binding's own flags change only through invalidateAll() and through onFieldChange for field id
 * 0.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.SwipeLayout;
import com.df.module.trade.R;

import com.df.module.trade.BR;

public class CartRedeemWareBindingImpl extends CartRedeemWareBinding {

    /**
     * The 15 here must match the count passed to mapBindings, since both describe the same
     * bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The delivery layout is included inside the view at index 2 and bound at index 3
        sIncludes.setIncludes(2, new String[]{"cart_item_delivery_layout"}, new int[]{3}, new int[]{R.layout.cart_item_delivery_layout});
        // Slots 4 to 14 are found by view id. Slots 0 to 3 (the root swipe layout, the delivery
        // layout, the content frame and the included binding) have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_image, 4);
        sViewsWithIds.put(R.id.promotion_tip, 5);
        sViewsWithIds.put(R.id.grid_layout, 6);
        sViewsWithIds.put(R.id.ll_right_view, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
        sViewsWithIds.put(R.id.ll_change_select, 10);
        sViewsWithIds.put(R.id.iv_ware_out_of_stock, 11);
        sViewsWithIds.put(R.id.tv_to_select, 12);
        sViewsWithIds.put(R.id.tv_out_of_stock, 13);
        sViewsWithIds.put(R.id.item_cart_common_delete, 14);
    }
    // views
    @NonNull
    public final LinearLayout deliveryLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() is true even before the constructor's
     * invalidateAll() replaces the value with 0x2.
     */
    public long mDirtyFlags = -1;

    public CartRedeemWareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 15-element array indexed by the slot numbers above.
        // The three-argument constructor then casts each entry to its field type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CartRedeemWareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single field id 0 that onFieldChange() routes to onChangeDeliveryInfo.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[2]
                , (CartItemDeliveryBinding) bindings[3]
                , (GridLayout) bindings[6]
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[5]
                , (SwipeLayout) bindings[0]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                );
        // Tags are cleared on the three views mapped by position rather than by id: contentLayout,
        // deliveryLayout and the root swipeLayout.
        this.contentLayout.setTag(null);
        // Links deliveryInfo as a child of this binding. The methods below still reach it
        // explicitly for invalidation, pending checks, execution and lifecycle owner.
        setContainedBinding(this.deliveryInfo);
        // deliveryLayout comes from slot 1 and is a field only this Impl declares, so code that
        // holds the abstract type cannot reach it.
        this.deliveryLayout = (LinearLayout) bindings[1];
        this.deliveryLayout.setTag(null);
        this.swipeLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll() calls into
        // deliveryInfo and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 and leaves 0x1 free for deliveryInfo changes. The included binding gets
            // the same invalidateAll() call, so both start out dirty.
            mDirtyFlags = 0x2L;
        }
        this.deliveryInfo.invalidateAll();
        // Schedules a later pass that calls executeBindings(), instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are non-zero or deliveryInfo reports work of its own.
        // The child is checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deliveryInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child pass. A deliveryInfo change that arrives during
            // executeBindingsOn() then sets a fresh bit that is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work. No views of this row are written here.
        ViewDataBinding.executeBindingsOn(deliveryInfo);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int operationType) {
        // Any field id other than 0 falls through and returns false, meaning the change is not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryInfo((CartItemDeliveryBinding) variable, operationType);
        }
        return false;
    }

    private boolean onChangeDeliveryInfo(CartItemDeliveryBinding boundVariable, int operationType) {
        // Example: after executeBindings() the flags are 0. A notification whose operationType
        // equals BR.deliveryInfo ORs in 0x1, so hasPendingBindings() turns true again. Any other
        // operationType returns false and leaves the flags alone.
        if (operationType == BR.deliveryInfo) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Returns true for every id without storing the value or setting a flag.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to deliveryInfo after the superclass records it, so both bindings
        // follow one lifecycle.
        deliveryInfo.setLifecycleOwner(lifecycleOwner);
    }
}
