package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;
import com.df.module.trade.view.MaxRecyclerView;

/**
 * No variables and no includes. onFieldChange() reports every change as unhandled, and setVariable() returns true for
 * any id.
 */
public class OrderCheckYtmStoreListBindingImpl extends OrderCheckYtmStoreListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 matches bindings[1] in the constructor, and index 0 is rootLayout, which gives
        // the size 2 passed below.
        sViewsWithIds.put(R.id.recycle_store_list_view, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * At -1 every bit is set, so hasPendingBindings() stays true until executeBindings() runs. The constructor's invalidateAll() lowers the
     * value to 0x1, which is still non-zero.
     */
    public long mDirtyFlags = -1;

    public OrderCheckYtmStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OrderCheckYtmStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaxRecyclerView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access stays under this lock in invalidateAll(), hasPendingBindings() and executeBindings() alike.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int operationType) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

}
