/*
 * Fills OrderConfirmListItemBinding from the number-protection row layout. mapBindings walks the
 * root into a four-slot array: slot 0 is the root, and slots 1 to 3 are
 * order_confirm_num_protect_toggle, order_confirm_num_protec_name and
 * order_confirm_num_protec_desc. The constructor casts these slots into the superclass fields.
 * There are no variables, so the dirty flag only records whether the empty rebind requested at
 * construction has run.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.trade.R;

public class OrderConfirmNumProtectBindingImpl extends OrderConfirmListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_confirm_num_protect_toggle, 1);
        sViewsWithIds.put(R.id.order_confirm_num_protec_name, 2);
        sViewsWithIds.put(R.id.order_confirm_num_protec_desc, 3);
    }

    public OrderConfirmNumProtectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderConfirmNumProtectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 3 as TextView, slot 2 as LinearLayout,
        // the root (slot 0) as RelativeLayout and slot 1 as ToggleButton. A different view type in
        // the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ToggleButton) bindings[1]
            );
        // Clears the tag of contentLayout once mapping is done, then setRootTag links this binding
        // to the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs on the rebind scheduled by invalidateAll. With nothing to bind, it just resets the
        // flags under the lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
