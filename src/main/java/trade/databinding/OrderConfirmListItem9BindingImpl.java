/*
 * Concrete binding for order_confirm_list_item_layout9 that only locates views, with no included
 * layouts and no observed fields. The constructor has mapBindings fill 5 slots, with slot 0 as the
 * root and slots 1 to 4 as the id-mapped views, and passes them to the parent constructor.
 * mDirtyFlags, guarded by synchronized(this), holds a single bit that invalidateAll sets and
 * executeBindings clears. The bind pass does nothing beyond clearing it.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class OrderConfirmListItem9BindingImpl extends OrderConfirmListItem9Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so this table is null and mapBindings has no nested
        // bindings to create.
        sIncludes = null;
        // The ids carry an order_confirm_bag prefix while the fields do not. For example,
        // order_confirm_bag_name is slot 1, which becomes titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_confirm_bag_name, 1);
        sViewsWithIds.put(R.id.order_confirm_bag_desc, 2);
        sViewsWithIds.put(R.id.order_confirm_bag_toggle, 3);
        sViewsWithIds.put(R.id.order_confirm_bag_money, 4);
    }
    /**
     * All bits are set until the first pass, so hasPendingBindings starts out true.
     */
    public long mDirtyFlags = -1L;

    public OrderConfirmListItem9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the largest slot in sViewsWithIds, which is 4, plus slot 0
        // for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderConfirmListItem9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. Slots 2, 4, 1 and 3 become descText,
        // amountText, titleText and toggleButton, and slot 0 becomes rlRoot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.df.lib.ui.widget.togglebutton.ToggleButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rlRoot is slot 0, the root view itself, so this clears the binding tag that mapBindings
        // read from it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough with no variables, and setting it forces exactly one pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered, so this always returns false.
        return false;
    }


    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // The pass only clears the flag, and the views keep whatever values callers set on them
        // directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty count: 1
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
