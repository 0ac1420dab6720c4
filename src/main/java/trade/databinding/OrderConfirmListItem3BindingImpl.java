/*
 * Concrete binding for the order confirm item. A static table gives each of 28 ids a slot from 1
 * to 28, and mapBindings fills a 29-slot array with the LinearLayout root at slot 0. The
 * constructor then reorders those slots into the parent's alphabetical parameter list. Slot
 * numbers follow the order in which ids appear in the table, not the field order, which is why the
 * super call reads indices out of sequence. The layout declares no variables, so the rest of the
 * class only tracks a dirty flag.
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

import com.df.framework.views.NetImageView;
import com.df.framework.views.SelfListView;
import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.trade.R;

public class OrderConfirmListItem3BindingImpl extends OrderConfirmListItem3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an id with the array index that the constructor reads. Adding a view
        // needs a new id, a new index, a larger count in mapBindings and a new argument in the
        // super call, all kept in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_confirm_store_image, 1);
        sViewsWithIds.put(R.id.order_confirm_store_name, 2);
        sViewsWithIds.put(R.id.order_confirm_ware_list_layout, 3);
        sViewsWithIds.put(R.id.order_confirm_ware_more, 4);
        sViewsWithIds.put(R.id.order_confirm_store_two_image, 5);
        sViewsWithIds.put(R.id.order_confirm_store_two_name, 6);
        sViewsWithIds.put(R.id.order_confirm_ware_list_two_layout, 7);
        sViewsWithIds.put(R.id.order_confirm_ware_two_more, 8);
        sViewsWithIds.put(R.id.order_confirm_vendorcoupon_layout, 9);
        sViewsWithIds.put(R.id.order_confirm_vendorcoupon_count, 10);
        sViewsWithIds.put(R.id.order_confirm_vendorcoupon_name, 11);
        sViewsWithIds.put(R.id.order_confirm_vendorcoupon_desc, 12);
        sViewsWithIds.put(R.id.order_confirm_coupon_layout, 13);
        sViewsWithIds.put(R.id.order_confirm_coupon_name, 14);
        sViewsWithIds.put(R.id.order_confirm_coupon_count, 15);
        sViewsWithIds.put(R.id.order_confirm_coupon_display, 16);
        sViewsWithIds.put(R.id.order_confirm_jifen_layout, 17);
        sViewsWithIds.put(R.id.order_confirm_jifen, 18);
        sViewsWithIds.put(R.id.order_confirm_jifen_count, 19);
        sViewsWithIds.put(R.id.order_confirm_jifen_check, 20);
        sViewsWithIds.put(R.id.order_confirm_jifen_money, 21);
        sViewsWithIds.put(R.id.order_confirm_yuezhifu_layout, 22);
        sViewsWithIds.put(R.id.order_confirm_yuezhifu, 23);
        sViewsWithIds.put(R.id.order_confirm_yuezhifu_count, 24);
        sViewsWithIds.put(R.id.order_confirm_yuezhifu_check, 25);
        sViewsWithIds.put(R.id.order_confirm_yuezhifu_money, 26);
        sViewsWithIds.put(R.id.order_confirm_anfield_already_bind_layout, 27);
        sViewsWithIds.put(R.id.order_confirm_anfield_bind_num, 28);
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout root;

    public OrderConfirmListItem3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be greater than the largest slot number, 28. That gives 29 slots, with
        // slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public OrderConfirmListItem3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parameter, anfieldAlreadyBindLayout, reads bindings[27], which
        // the table filled from R.id.order_confirm_anfield_already_bind_layout. storeImage, the
        // twelfth parameter, reads bindings[1] from R.id.order_confirm_store_image. A cast that
        // does not match the view in its slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (ToggleButton) bindings[20]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[21]
            , (NetImageView) bindings[1]
            , (TextView) bindings[2]
            , (NetImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[11]
            , (SelfListView) bindings[3]
            , (SelfListView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (ToggleButton) bindings[25]
            , (TextView) bindings[24]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[26]
            );
        // The root gets its own field because the parent has no LinearLayout root parameter.
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also hold.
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
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. None of the 28 views is written during the bind pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
