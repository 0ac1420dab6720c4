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
 * Impl with no bound variables. onFieldChange() reports every change as unhandled, and the only flag is the
 * one invalidateAll() sets and executeBindings() clears.
 */
public class MainWareBindingImpl extends ItemCartMainWareTagBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work before invalidateAll() runs. The
     * constructor's invalidateAll() then lowers it to 0x1.
     */
    public long mDirtyFlags = -1;
    public MainWareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MainWareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so bindings[2] (main_ware_tv_add_more)
        // comes before bindings[1] (main_ware_tv_promotion).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All flag reads and writes take this lock. A write made outside it could be missed by hasPendingBindings()
        // on another thread.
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
