/*
 * Finds the two views of a cart range layout and passes them to CartRangeBinding's constructor.
 * The first is a LinearLayout in slot 0, which has no id entry. The second is the
 * cart_range_title_tv TextView in slot 1. After the super call, the constructor clears
 * rootLayout's binding tag, registers the binding on the root view and requests a first pass. No
 * variables exist, so the dirty flag only records whether a pass is pending.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class CartRangeBindingImpl extends CartRangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (every bit set). invalidateAll lowers it to 1, and executeBindings clears it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_range_title_tv, 1);
    }

    public CartRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 2 slots, indices 0 and 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public CartRangeBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] varObjects) {
        super(component, view, 0
                , (LinearLayout) varObjects[0], (TextView) varObjects[1]);
        // rootLayout comes from the superclass, and its binding tag is cleared once the view is
        // captured.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponeId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
