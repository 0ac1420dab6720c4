/*
 * Fills CartItemDeliveryBinding from an inflated delivery row. mapBindings collects the root
 * LinearLayout into slot 0 and the label into slot 1, and the constructor passes both to the
 * superclass. There are no variables or observed fields, so the dirty-flag methods only track
 * whether a rebind is pending, and executeBindings has nothing to evaluate beyond clearing that
 * state.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class CartItemDeliveryBindingImpl extends CartItemDeliveryBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_delivery_label_text, 1);
    }

    public long mDirtyFlags = -1;

    public CartItemDeliveryBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 2, sIncludes, sViewsWithIds));
    }

    public CartItemDeliveryBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears the layout tag that mapBindings used to find the root. setRootTag then attaches
        // this binding to the root view, so later bind calls on that view can return it.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
