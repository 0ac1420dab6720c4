/*
 * Builds OrderConfirmListItemBinding4 from an inflated order_confirm_list_item_layout8 tree.
 * mapBindings fills six slots: ids for slots 1 to 5 come from sViewsWithIds, and the root goes in
 * slot 0. Slots 1 to 5 go to the superclass constructor, and slot 0 stays here as rootLayout. No
 * variables or observable fields exist, so the flag methods track only whether a binding pass is
 * pending.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.R;

public class OrderConfirmListItemBindingImpl extends OrderConfirmListItemBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (every bit set). invalidateAll lowers it to 1, and executeBindings clears it to
     * 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, order_confirm_small_ticket_layout, is the RecyclerView passed as billList.
        sViewsWithIds.put(R.id.order_confirm_small_ticket_layout, 1);
        sViewsWithIds.put(R.id.order_delivery_tip_layout, 2);
        sViewsWithIds.put(R.id.order_confirm_total_label, 3);
        sViewsWithIds.put(R.id.order_confirm_small_ticket_total, 4);
        sViewsWithIds.put(R.id.tv_cancel_order_tip, 5);
    }

    public OrderConfirmListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 6 slots, indices 0 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public OrderConfirmListItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] varObjects) {
        // Arguments are slots 1, 4, 3, 2, 5, in the superclass's parameter order. The view with id
        // order_confirm_small_ticket_layout must be a RecyclerView, or the first cast throws
        // ClassCastException.
        super(component, view, 0
                , (RecyclerView) varObjects[1], (TextView) varObjects[4], (TextView) varObjects[3]
                , (LinearLayout) varObjects[2], (TextView) varObjects[5]);
        // Assigned after the super call, the earliest point Java allows a field of this class to
        // be set.
        this.rootLayout = (LinearLayout) varObjects[0];
        // Slot 0 was found by its binding tag, which is cleared once captured.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // All access to mDirtyFlags takes the instance lock, so a change on one thread is seen on
        // another.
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
        return true;
    }
}
