/*
 * Concrete binding for the gift ware item: it maps views to fields and tracks rebind work, but
 * binds no expressions of its own. The constructor has mapBindings fill a 19-slot array from the
 * view tree, using sViewsWithIds for views with ids and sIncludes for the delivery include, and
 * then passes the slots to the parent constructor. Its own state is mDirtyFlags, guarded by
 * synchronized(this): bit 0 marks a change in the included binding and bit 1 marks a full
 * invalidation. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each also
 * reach into deliveryLayout, so the two bindings move together.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.df.module.trade.R;
import com.df.module.trade.BR;

public class CartGiftWareViewBindingImpl extends CartGiftWareViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: 0 is the root LinearLayout, 1 is the FrameLayout that holds the
        // include, 2 is the included binding, and 3 to 18 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the view at slot 1, and its binding, built from
        // cart_item_delivery_layout, lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"cart_item_delivery_layout"},
            new int[] {2},
            new int[] {R.layout.cart_item_delivery_layout});
        // Keys are view ids and values are slots. For example, R.id.grid_layout maps to slot 11,
        // and the constructor passes bindings[11] as gridLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_product_image, 3);
        sViewsWithIds.put(R.id.product_image, 4);
        sViewsWithIds.put(R.id.sold_out_ware_invalid_cover, 5);
        sViewsWithIds.put(R.id.tv_ware_invalid, 6);
        sViewsWithIds.put(R.id.ll_product_name, 7);
        sViewsWithIds.put(R.id.product_name, 8);
        sViewsWithIds.put(R.id.product_quantity, 9);
        sViewsWithIds.put(R.id.tv_some_sold_out_tip, 10);
        sViewsWithIds.put(R.id.grid_layout, 11);
        sViewsWithIds.put(R.id.ll_right_view, 12);
        sViewsWithIds.put(R.id.tv_free, 13);
        sViewsWithIds.put(R.id.ll_change_select, 14);
        sViewsWithIds.put(R.id.iv_ware_out_of_stock, 15);
        sViewsWithIds.put(R.id.tv_to_select, 16);
        sViewsWithIds.put(R.id.tv_out_of_stock, 17);
        sViewsWithIds.put(R.id.view_divider, 18);
    }
    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout llRoot;

    public CartGiftWareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 matches the IncludedLayouts size, so every slot index named above
        // fits inside it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CartGiftWareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (trade.databinding.CartItemDeliveryBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.GridLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.df.framework.views.TagsImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tag that mapBindings read from this view, leaving the view tag free
        // for other code.
        this.flPlaceholder.setTag(null);
        // Links the included binding to this one, so its work can run as part of this binding's
        // pass.
        setContainedBinding(this.deliveryLayout);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under this lock, and the include is queried only after the lock
        // is released, so the two locks are never held at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deliveryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 1 alone instead of OR-ing, and the include is
            // invalidated separately right after.
            mDirtyFlags = 0x2L;
        }
        deliveryLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeDeliveryLayout(trade.databinding.CartItemDeliveryBinding DeliveryLayout, int fieldId) {
        // Only a whole-object change of the include sets bit 0. Any specific field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryLayout((trade.databinding.CartItemDeliveryBinding) object, fieldId);
        }
        return false;
    }



    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work starts, so a change that arrives during the
            // pass marks the binding dirty again and is not lost.
            mDirtyFlags = 0;
        }
        // There are no local expressions, so the pass only runs the included binding's pending
        // work.
        ViewDataBinding.executeBindingsOn(this.deliveryLayout);
    }
    /* flag mapping
        flag 0 (0x1L): deliveryLayout
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        deliveryLayout.setLifecycleOwner(lifecycleOwner);
    }
}
