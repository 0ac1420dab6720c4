/*
 * Concrete binding for the pickup-station item that works from an array of root views instead of a
 * single root. mapBindings walks every root into six slots: slot 0 is a RelativeLayout and slots 1
 * to 5 are the id-mapped views, which the constructor casts into the parent's fields. The parent
 * receives roots[0] as its root, while setRootTag receives the whole array. No variables are
 * bound, so the flag word only records invalidateAll() as 0x1 until executeBindings() clears it.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

public class OrderConfirmPickupStationListItemBindingImpl extends OrderConfirmPickupStationListItemBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds rootLayout. The highest slot, 5, gives the
     * array size of 6 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_distance, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.iv_checked, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;


    /**
     * -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets the value to
     * 0x1.
     */
    public long mDirtyFlags = -1;
    public OrderConfirmPickupStationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots must hold at least one view, because the next constructor reads roots[0].
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    public OrderConfirmPickupStationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot-to-field map: 5 checkedImage, 1 logoImage, 4 addressText, 3 distanceText, 2
        // nameText.
        super(bindingComponent, roots[0], 0
                , (ImageView) bindings[5]
                , (NetImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // rootLayout takes slot 0, which has no id entry, and is a field only this Impl declares.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags every view in roots, so this binding can be looked up from any of them.
        setRootTag(roots);
        // Called last, once all fields are set, so the first rebind request sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 under the same lock that hasPendingBindings() and executeBindings() use.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that later calls executeBindings(). That pass only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The only flag set after construction is 0x1 from invalidateAll(), so a non-zero value
        // means an invalidation is still waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 is the whole pass, since this Impl writes no views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int operationType) {
        // Returns false for every id, because localFieldCount 0 gives it no observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Accepts any id and value without storing either.
        return true;
    }

}
