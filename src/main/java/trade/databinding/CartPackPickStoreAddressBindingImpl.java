/*
 * Locates the views of the pick-store address layout and hands them to
 * CartPackPickStoreAddressBinding. mapBindings walks the inflated tree into a ten-slot array. It
 * fills slots 3 to 9 through sViewsWithIds and slots 0 to 2 from the views' own binding tags. The
 * second constructor then casts each slot to its field. No variables are bound, so executeBindings
 * just clears mDirtyFlags, and the flag word serves to report whether a pass is pending.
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

public class CartPackPickStoreAddressBindingImpl extends CartPackPickStoreAddressBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll lowers it to 1. executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the array mapBindings returns. The slot decides which
        // field the view lands in: pack_pick_time_icon at 8 becomes timeIconImage, and
        // pack_pick_time_title at 6 becomes timeTitleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pack_pick_store_name, 3);
        sViewsWithIds.put(R.id.pack_pick_store_address_detail, 4);
        sViewsWithIds.put(R.id.pack_pick_store_address_change, 5);
        sViewsWithIds.put(R.id.pack_pick_time_title, 6);
        sViewsWithIds.put(R.id.pack_pick_time_layout, 7);
        sViewsWithIds.put(R.id.pack_pick_time_icon, 8);
        sViewsWithIds.put(R.id.pack_pick_time_description, 9);
    }

    public CartPackPickStoreAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 10 is the slot count, covering indices 0 to 9, one more than the highest index in
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public CartPackPickStoreAddressBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] varObjects) {
        // A local field count of 0 means nothing observable is tracked. Slots 0, 1 and 2, which
        // have no id entry, become storeLayout, addressLayout and pickupLayout.
        super(component, view, 0
                , (LinearLayout) varObjects[0], (LinearLayout) varObjects[1], (TextView) varObjects[5]
                , (TextView) varObjects[4], (TextView) varObjects[3], (TextView) varObjects[9]
                , (ImageView) varObjects[8], (LinearLayout) varObjects[7], (TextView) varObjects[6]
                , (LinearLayout) varObjects[2]);
        // These three views were found by their binding tags, and the tags are cleared once the
        // views are captured.
        this.storeLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.pickupLayout.setTag(null);
        // Stores this binding on the root view, so later lookups for that view return this
        // instance.
        setRootTag(view);
        // Runs last, after every field is assigned, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Every read and write of mDirtyFlags takes the instance lock, so a value set on one
        // thread is seen on another.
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
        // Called outside the lock. The flag is already set, so the pass that requestRebind
        // schedules finds pending work.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponeId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }
}
