package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

/**
 * Impl with no bound variables. X() reports every change as unhandled, and the only flag is the
 * one S() sets and k() clears.
 */
public class MainWareBindingImpl extends ItemCartMainWareTagBinding{

    @Nullable
    public static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 and 2 must match the casts in the constructor. Index 0 is the root
        // RelativeLayout, which is why the array size passed below is 3.
        sViewsWithIds.put(R.id.main_ware_tv_promotion, 1);
        sViewsWithIds.put(R.id.main_ware_tv_add_more, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;


    /**
     * Starts at -1, with every bit set, so Q() reports pending work before S() runs. The
     * constructor's S() then lowers it to 0x1.
     */
    public long mDirtyFlags = -1;
    public MainWareBindingImpl(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MainWareBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so bindings[2] (main_ware_tv_add_more)
        // comes before bindings[1] (main_ware_tv_promotion).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        w0(root);
        S();
    }

    @Override
    public void S() {
        // All flag reads and writes take this lock. A write made outside it could be missed by Q()
        // on another thread.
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
