/*
 * Concrete data binding for an order-status layout, filling the view fields declared by
 * OrderStatusBinding. The constructor has mapBindings collect the root and the seven id-listed
 * views into an eight-slot array, passes the slots to the superclass in its parameter order, tags
 * the root and schedules a rebind. Nothing is read from variables or observed fields, so
 * executeBindings only clears the dirty flags.
 */
package mine.binding;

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
import com.df.module.mine.R;

public class MineOrderStatusBinding extends OrderStatusBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Nonzero while a rebind is pending: set to 1 by invalidateAll and cleared by executeBindings,
     * both under this object's lock.
     */
    public long mDirtyFlags;

    // Maps each view id of the layout to its slot in the bindings array.
    static {
        sViewsWithIds.put(R.id.order_status_noc, 1);
        sViewsWithIds.put(R.id.order_status_time, 2);
        sViewsWithIds.put(R.id.mineOrderStatus, 3);
        sViewsWithIds.put(R.id.niv_order_status_icon, 4);
        sViewsWithIds.put(R.id.order_status_title, 5);
        sViewsWithIds.put(R.id.order_status_button, 6);
        sViewsWithIds.put(R.id.order_status_content, 7);
    }

    public MineOrderStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MineOrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters; for example, order_status_button
        // is slot 6 and becomes the third view argument, after slots 3 and 4.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (NetImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
