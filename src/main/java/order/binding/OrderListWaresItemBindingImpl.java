/*
 * Builds the concrete binding for order_list_wares_item. mapBindings fills an eleven-slot array
 * from the tree, and the constructor hands every slot, including root slot 0, to the base class,
 * so the root is reached through rlRoot and no separate root field is kept. No expressions are
 * evaluated, so the binding cycle only sets mDirtyFlags, on construction or invalidateAll, and
 * clears it in executeBindings, always under a lock on this binding.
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

import com.df.framework.views.NetImageView;
import com.df.framework.views.garvovo.ComboWareView;
import com.df.module.order.R;

public class OrderListWaresItemBindingImpl extends OrderListWaresItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_above, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.tv_zengpin_lable, 4);
        sViewsWithIds.put(R.id.rl_ware_horizal_info, 5);
        sViewsWithIds.put(R.id.tv_ware_name, 6);
        sViewsWithIds.put(R.id.tv_ware_sub_title, 7);
        sViewsWithIds.put(R.id.ll_ware_combo_container, 8);
        sViewsWithIds.put(R.id.tv_ware_number, 9);
        sViewsWithIds.put(R.id.tv_ware_price, 10);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public OrderListWaresItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderListWaresItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters, not the slot order, so slot 2 comes first as
        // imageView. Any view of another type at one of these slots fails its cast.
        super(bindingComponent, root, 0
            , (NetImageView) bindings[2]
            , (ComboWareView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Must come after super, because rlRoot is assigned there. It clears the root's tag once
        // mapBindings has read it, and setRootTag then links this binding to the root.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, because the flag starts at -1, until the first
            // executeBindings, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, as the field count of 0 passed to super
        // shows.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind for this layout.
            mDirtyFlags = 0;
        }
    }
}
