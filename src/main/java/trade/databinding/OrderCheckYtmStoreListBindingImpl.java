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
 * No variables and no includes. X() reports every change as unhandled, and P0() returns true for
 * any id.
 */
public class OrderCheckYtmStoreListBindingImpl extends OrderCheckYtmStoreListBinding {

    @Nullable
    public static final ViewDataBinding.i_2 sIncludes = null;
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
     * At -1 every bit is set, so Q() stays true until k() runs. The constructor's S() lowers the
     * value to 0x1, which is still non-zero.
     */
    public long mDirtyFlags = -1;

    public OrderCheckYtmStoreListBindingImpl(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OrderCheckYtmStoreListBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaxRecyclerView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        w0(root);
        S();
    }

    @Override
    public void S() {
        // Flag access stays under this lock in S(), Q() and k() alike.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        k0();
    }

    @Override
    public boolean Q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void k() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean X(int localFieldId, Object variable, int operationType) {
        return false;
    }

    @Override
    public boolean P0(int localFieldId, @Nullable Object variable) {
        return true;
    }

}
