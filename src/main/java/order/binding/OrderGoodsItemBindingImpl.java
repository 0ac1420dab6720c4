/*
 * Builds the concrete binding for order_goods_item, which has no bound variables but contains one
 * included layout whose binding it owns and keeps in step with. Construction maps the view tree
 * into a 28-slot array using the include and id tables, hands the slots to the parent's typed
 * fields, links the included binding, and invalidates. Invalidation, pending checks, lifecycle
 * owner and binding execution each pass on to the included binding after this binding handles its
 * own flags, so rebinding the parent also rebinds the tag view.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.order2.BindingIds;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;
import com.df.module.order.view.BtnsListCotainer;
import com.df.module.order.view.HeadPhotoContainer;
import com.df.module.order.view.MTCardTipView;
import com.df.module.order.view.OrderWaresView;

public class OrderGoodsItemBindingImpl extends OrderGoodsItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, which becomes orderCardLayout, contains one include whose binding goes into slot
        // 2 and is built from R.layout.include_order_tag_view; 28 is the total slot count.
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(1
            , new String[] {"include_order_tag_view"}
            , new int[] {2}
            , new int[] {R.layout.include_order_tag_view});
        // Ids map to slots 3 to 27, while slot 0 is the root LinearLayout and slots 1 and 2 come
        // from the include entry. For example, R.id.relativelayout maps to slot 4, which becomes
        // orderItemLayoutRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_item_layout, 3);
        sViewsWithIds.put(R.id.relativelayout, 4);
        sViewsWithIds.put(R.id.order_item_info, 5);
        sViewsWithIds.put(R.id.order_shop_layout, 6);
        sViewsWithIds.put(R.id.netimgview_shop_logo, 7);
        sViewsWithIds.put(R.id.order_store_Text, 8);
        sViewsWithIds.put(R.id.iv_status_icon, 9);
        sViewsWithIds.put(R.id.tv_status_order, 10);
        sViewsWithIds.put(R.id.order_placed_ll, 11);
        sViewsWithIds.put(R.id.order_placed_text, 12);
        sViewsWithIds.put(R.id.parent_order_no_ll, 13);
        sViewsWithIds.put(R.id.parent_order_no_text, 14);
        sViewsWithIds.put(R.id.order_no_ll, 15);
        sViewsWithIds.put(R.id.order_no_text, 16);
        sViewsWithIds.put(R.id.order_time_ll, 17);
        sViewsWithIds.put(R.id.order_pick_up_time_title, 18);
        sViewsWithIds.put(R.id.order_pick_time, 19);
        sViewsWithIds.put(R.id.order_wares_view, 20);
        sViewsWithIds.put(R.id.tv_shop_total, 21);
        sViewsWithIds.put(R.id.tv_order_price, 22);
        sViewsWithIds.put(R.id.tv_order_price_des, 23);
        sViewsWithIds.put(R.id.head_photo_container, 24);
        sViewsWithIds.put(R.id.mtcard_tip_view, 25);
        sViewsWithIds.put(R.id.view_line, 26);
        sViewsWithIds.put(R.id.btns_list_cotainer, 27);
    }
    // views
    @NonNull
    public final LinearLayout orderItemRootLayout;

    // StateChangeflag values
    public long mDirtyFlags = -1L;
    public OrderGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 must cover every index the other constructor reads, up to bindings[27].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public OrderGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, used for the included binding. Slot order differs
        // from argument order: slot 27 is passed first, as btnsListContainer.
        super(bindingComponent, root, 1
            , (BtnsListCotainer) bindings[27]
            , (HeadPhotoContainer) bindings[24]
            , (NetImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (MTCardTipView) bindings[25]
            , (NetImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[8]
            , (IncludeOrderTagViewBinding) bindings[2]
            , (LinearLayout) bindings[17]
            , (OrderWaresView) bindings[20]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (View) bindings[26]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, so the mapper found them by their tags;
        // once the views are captured, those tags are cleared.
        this.orderCardLayout.setTag(null);
        this.orderItemRootLayout = (LinearLayout) bindings[0];
        this.orderItemRootLayout.setTag(null);
        // Links the included binding to this one, so a rebind the included binding requests is
        // routed through this binding.
        this.setContainedBinding(this.includeOrderTag);

        setRootTag(root);
        // Runs last, so includeOrderTag is already assigned when invalidateAll passes the
        // invalidation on to it.
        invalidateAll();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation, separate from the bit 0x1 that
            // onChangeTagViewModel sets; any nonzero value counts as pending.
            mDirtyFlags = 2L;
        }
        this.includeOrderTag.invalidateAll();
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting on this binding
        // also see the tag view's state.
        if (includeOrderTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        includeOrderTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTagViewModel((IncludeOrderTagViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTagViewModel(IncludeOrderTagViewBinding viewModel, int fieldId) {
        // Only BindingIds.all sets bit 0x1 and returns true; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the included binding's pending updates; no
        // view of this layout is set here.
        executeBindingsOn(includeOrderTag);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
