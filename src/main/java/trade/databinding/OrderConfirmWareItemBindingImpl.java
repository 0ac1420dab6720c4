/*
 * Binds the views of one confirm-order ware row for data binding. The static table maps each view
 * id to its slot in the array that mapBindings fills, and the private constructor casts those
 * slots into the base binding's view fields. The layout has no variables or expressions, so the
 * dirty flag only records whether a rebind is pending. invalidateAll sets the flag and requests a
 * rebind, and executeBindings clears it.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.df.framework.views.TagsImageView;
import com.df.framework.views.garvovo.ComboWareView;
import com.df.module.trade.R;

/**
 * Binds R.layout.order_confirm_ware_list_item: the root is slot 0, each view with an id has the slot its entry below
 * gives.
 */
public class OrderConfirmWareItemBindingImpl extends OrderConfirmWareItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ware_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.spec_text, 3);
        sViewsWithIds.put(R.id.price_text, 4);
        sViewsWithIds.put(R.id.qty_text, 5);
        sViewsWithIds.put(R.id.time_label_layout, 6);
        sViewsWithIds.put(R.id.time_label_text, 7);
        sViewsWithIds.put(R.id.combo_view, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1;

    public OrderConfirmWareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills 9 slots: slot 0 is the root and slots 1 to
        // 8 are the ids in sViewsWithIds, so the count must stay one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderConfirmWareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the number of observable local fields; there are none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TagsImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (ComboWareView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, a rebind only clears the pending flag, under the same
            // lock that the flag's other readers and writers take.
            mDirtyFlags = 0;
        }
    }
}
