/*
 * Concrete binding for order_confirm_list_item_layout2_2. One mapBindings walk fills a 22-slot
 * array from the id map, the parent constructor receives those views reordered into its parameter
 * order, and the root is then tagged with this binding. With no variables and no observed fields,
 * mDirtyFlags only tracks whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class OrderConfirmListItemLayout2BindingImpl extends OrderConfirmListItemLayout2Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 21 come from this map. Slot 0 is the root, has no entry, and becomes
        // pickupPanel.
        sViewsWithIds.put(R.id.ll_more, 1);
        // The slot numbers are fixed by this map; the super call below reads them by index, so
        // changing a value here means changing the matching bindings[] index too.
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.map_cant_show_tips, 3);
        sViewsWithIds.put(R.id.order_confirm_google_view, 4);
        sViewsWithIds.put(R.id.order_confirm_amapview_mask, 5);
        sViewsWithIds.put(R.id.order_confirm_pick_store_name, 6);
        sViewsWithIds.put(R.id.order_confirm_pick_store_address, 7);
        sViewsWithIds.put(R.id.order_confirm_address_layout, 8);
        sViewsWithIds.put(R.id.order_confirm_address_name, 9);
        sViewsWithIds.put(R.id.order_confirm_address_phone, 10);
        sViewsWithIds.put(R.id.order_confirm_address_edit_icon, 11);
        sViewsWithIds.put(R.id.order_confirm_edit_address_layout, 12);
        sViewsWithIds.put(R.id.order_address_edit_consignee_laber_tv, 13);
        sViewsWithIds.put(R.id.order_address_edit_consignee_et, 14);
        sViewsWithIds.put(R.id.order_address_edit_tel_laber_tv, 15);
        sViewsWithIds.put(R.id.tv_choose_phone_area_code, 16);
        sViewsWithIds.put(R.id.order_address_edit_tel_et, 17);
        sViewsWithIds.put(R.id.order_confirm_address_edit_save_btn, 18);
        sViewsWithIds.put(R.id.order_confirm_pick_time_layout, 19);
        sViewsWithIds.put(R.id.order_confirm_pick_time, 20);
        sViewsWithIds.put(R.id.order_confirm_pickup_time_arrow, 21);
    }

    /**
     * Non-zero means a rebind is pending; it is touched only inside synchronized(this).
     */
    public long mDirtyFlags;

    public OrderConfirmListItemLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 covers slots 0 to 21, matching the highest value in the map; an extra id with
        // slot 22 would overflow the array unless this grows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public OrderConfirmListItemLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // mapContainer is slot 1, consigneeNameEdit is slot 14, and tvMore is slot 2 but comes
        // last. An index that drifts from the map gives a ClassCastException or a wrong view of
        // the same type.
        super(bindingComponent, root, 0 , (LinearLayout) bindings[1], (TextView) bindings[3], (EditText) bindings[14], (TextView) bindings[13], (EditText) bindings[17], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[18], (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (View) bindings[5], (LinearLayout) bindings[12], (FrameLayout) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[20], (LinearLayout) bindings[19], (TextView) bindings[21], (AppCompatTextView) bindings[16], (TextView) bindings[2]
        );
        // Marks everything dirty at once; invalidateAll then sets 1, and any non-zero value counts
        // as pending.
        this.mDirtyFlags = -1L;
        // pickupPanel is the root, so its tag is cleared before setRootTag(root) stores this
        // binding, which keeps that stored binding in place.
        this.pickupPanel.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released; it asks the library to run the pending bindings later
        // rather than right away.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; the only effect is to clear the pending flag so
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed fields exist and every report is ignored.
        return false;
    }
}
