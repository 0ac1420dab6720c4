/*
 * Builds the store settle bar binding from an inflated view. mapBindings walks the tree once and
 * fills a twelve-slot array, and the private constructor casts slots 1 to 11 to the superclass's
 * view fields while leaving the root untyped. No variable or observable is bound, so the dirty
 * flag set by invalidateAll is the only state, and executeBindings just clears it under the same
 * lock.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.df.module.trade.R;
import com.df.module.trade.view.cart.CartSettleCouponView;

/**
 * Binds R.layout.item_cart_store_settle: the root is slot 0, each view with an id has the slot its entry below
 * gives.
 */
public class CartStoreSettleBindingImpl extends CartStoreSettleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the cast order in the private constructor: slot 1 goes to
        // selectAllLayout and slot 11 to couponView.
        sViewsWithIds.put(R.id.select_all_layout, 1);
        sViewsWithIds.put(R.id.select_check_box, 2);
        sViewsWithIds.put(R.id.select_all_text, 3);
        sViewsWithIds.put(R.id.price_info_layout, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.price_arrow, 6);
        sViewsWithIds.put(R.id.price_tip, 7);
        sViewsWithIds.put(R.id.privilege_text, 8);
        sViewsWithIds.put(R.id.delivery_package, 9);
        sViewsWithIds.put(R.id.settle_button, 10);
        sViewsWithIds.put(R.id.coupon_view, 11);
    }

    private long mDirtyFlags = -1;

    public CartStoreSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root's slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CartStoreSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast here throws ClassCastException while the binding
        // is built.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (CheckBox) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (CartSettleCouponView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value; executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
