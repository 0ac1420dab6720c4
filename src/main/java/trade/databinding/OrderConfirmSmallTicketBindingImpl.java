/*
 * Builds OrderConfirmSmallTicketBinding from an inflated view_holder_order_confirm_small_ticket
 * tree. mapBindings fills five slots, using sViewsWithIds for slots 1 to 4. The constructor passes
 * those four slots to the superclass in its parameter order and keeps slot 0 as rootLayout.
 * Nothing is bound during a pass, so mDirtyFlags only records whether one is pending.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class OrderConfirmSmallTicketBindingImpl extends OrderConfirmSmallTicketBinding {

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
        // ll_show_dialog fills remarkLayout and iv_image fills the icon. Slot 0 is the root.
        sViewsWithIds.put(R.id.ll_show_dialog, 1);
        sViewsWithIds.put(R.id.tv_ticket_label, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_ticket_value, 4);
    }

    public OrderConfirmSmallTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 5 slots, indices 0 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public OrderConfirmSmallTicketBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] varObjects) {
        // Slots go in as 3, 1, 2, 4 to match the superclass signature. The view with id iv_image
        // must be an ImageView, or the first cast throws ClassCastException.
        super(component, view, 0
                , (ImageView) varObjects[3], (LinearLayout) varObjects[1], (TextView) varObjects[2]
                , (TextView) varObjects[4]);
        // Assigned after the super call, the earliest point Java allows a field of this class to
        // be set.
        this.rootLayout = (LinearLayout) varObjects[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view, so later lookups of that view return this
        // instance.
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
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
