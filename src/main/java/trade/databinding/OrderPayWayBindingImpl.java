/*
 * Concrete binding for item_order_pay_way that finds its seven views and keeps a rebind flag, with
 * no includes, observed fields or expressions. The constructor has mapBindings fill 7 slots,
 * passes slots 1 to 6 to the parent constructor and keeps slot 0 as rlRoot. mDirtyFlags, guarded
 * by synchronized(this), holds one bit that invalidateAll sets and executeBindings clears.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class OrderPayWayBindingImpl extends OrderPayWayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots do not follow field order. For example, iv_pay_way_add_icon is slot 3 and becomes
        // defaultIcon, while iv_pay_way_bank_icon is slot 2 and becomes iconImage.
        sViewsWithIds.put(R.id.item_pay_way_layout, 1);
        sViewsWithIds.put(R.id.iv_pay_way_bank_icon, 2);
        sViewsWithIds.put(R.id.iv_pay_way_add_icon, 3);
        sViewsWithIds.put(R.id.tv_pay_way_label, 4);
        sViewsWithIds.put(R.id.tv_pay_way_end_text, 5);
        sViewsWithIds.put(R.id.pay_way_select_cb, 6);
    }
    /**
     * All bits are set until the first pass, so hasPendingBindings starts out true.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rlRoot;

    public OrderPayWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OrderPayWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so the slots go 1, 3, 2, 6, 5, 4. For
        // example, tv_pay_way_label at slot 4 ends up as titleText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.df.framework.views.NetImageView) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept in this subclass rather than in the parent, and its binding tag is
        // cleared after mapping.
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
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
            // A single bit is enough with no variables, and setting it schedules one pass.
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
