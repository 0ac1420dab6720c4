/*
 * Concrete binding for the redeem image child: it finds its views, wires in the delivery include
 * and tracks rebind state, without binding any expressions. The constructor has mapBindings fill 6
 * slots, hands them to the parent constructor and keeps slot 1 as flRoot. mDirtyFlags, guarded by
 * synchronized(this), uses bit 0 for a change in the include and bit 1 for a full invalidation.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner also forward to
 * cartWareDeliveryLayout.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.df.module.trade.R;
import com.df.module.trade.BR;

public class CartRedeemImageChildBindingImpl extends CartRedeemImageChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 6 slots: 0 is the root view, 1 is the FrameLayout that holds the include, 2 is
        // the include's binding, and 3 to 5 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"cart_ware_delivery_layout"},
            new int[] {2},
            new int[] {R.layout.cart_ware_delivery_layout});
        // For example, R.id.sold_out_ware_invalid_cover maps to slot 4, which the constructor
        // passes as rlSoldOutCover.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.sold_out_ware_invalid_cover, 4);
        sViewsWithIds.put(R.id.tv_ware_invalid, 5);
    }
    /**
     * All bits are set at first, so hasPendingBindings is true until the first pass clears them.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout flRoot;

    public CartRedeemImageChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CartRedeemImageChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, becomes flProductImageContainer, while slot 1, the include's
        // parent, is kept below as flRoot.
        super(bindingComponent, root, 1
            , (trade.databinding.CartWareDeliveryLayoutBinding) bindings[2]
            , (com.df.framework.views.TagsImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Links the include to this binding before the first invalidateAll, so the include's work
        // can join this binding's pass.
        setContainedBinding(this.cartWareDeliveryLayout);
        this.flRoot = (android.widget.FrameLayout) bindings[1];
        // Both FrameLayouts drop the binding tags that mapBindings read from them.
        this.flRoot.setTag(null);
        this.flProductImageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The include is checked only after this lock is released, so the two locks are never
        // nested.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartWareDeliveryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 1 alone, and the include is invalidated separately
            // right after.
            mDirtyFlags = 0x2L;
        }
        cartWareDeliveryLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeWareDeliveryLayout(trade.databinding.CartWareDeliveryLayoutBinding WareDeliveryLayout, int fieldId) {
        // Only BR._all from the include sets bit 0. A specific field id returns false.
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
        switch (localFieldId) {
            case 0 :
                return onChangeWareDeliveryLayout((trade.databinding.CartWareDeliveryLayoutBinding) object, fieldId);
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
            mDirtyFlags = 0;
        }
        // There are no local expressions, so a pass only runs the include's pending bindings.
        ViewDataBinding.executeBindingsOn(this.cartWareDeliveryLayout);
    }
    /* flag mapping
        flag 0 (0x1L): cartWareDeliveryLayout
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this owner for any LiveData it observes.
        cartWareDeliveryLayout.setLifecycleOwner(lifecycleOwner);
    }
}
