/*
 * Fills FreeShippingHeadBinding from one walk over the inflated view tree. Three ids map to slots
 * 1 to 3 and the root fills slot 0, giving an array of four. Once the fields are set, the binding
 * marks itself dirty and asks for a rebind, but executeBindings only clears the flag, so binding
 * never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class FreeShippingHeadBindingImpl extends FreeShippingHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers feed the casts below: 1 goes to deliveryLayout, 2 to freeShippingText
        // and 3 to progressBar.
        sViewsWithIds.put(R.id.free_shipping_delivery_layout, 1);
        sViewsWithIds.put(R.id.free_shipping_text, 2);
        sViewsWithIds.put(R.id.free_shipping_progress, 3);
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FreeShippingHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FreeShippingHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[2]
        );
        // rootLayout is the superclass field filled from bindings[0]. Its tag is cleared before
        // setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only value written here, and executeBindings writes 0. requestRebind then
            // schedules the pending bind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, whether the initial -1 or 1, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the bind does.
            mDirtyFlags = 0;
        }
    }
}
