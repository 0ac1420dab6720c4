/*
 * Concrete binding for the deduct item. A static table gives each child with an id a slot from 1
 * to 5, and mapBindings fills a six-slot array with the LinearLayout root at slot 0. The
 * constructor passes slots 3, 2, 1, 5 and 4 to the parent, in its alphabetical field order. The
 * layout declares no variables, so invalidating and rebinding only change the dirty flag.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class CheckoutTradeDeductBindingImpl extends CheckoutTradeDeductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the array indices the constructor reads. Changing one means
        // changing the matching cast in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deduct_root_layout, 1);
        sViewsWithIds.put(R.id.deduct_laber_tv, 2);
        sViewsWithIds.put(R.id.deduct_content_tv, 3);
        sViewsWithIds.put(R.id.deduct_tip_iv, 4);
        sViewsWithIds.put(R.id.deduct_select_cb, 5);
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout root;

    public CheckoutTradeDeductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root at slot 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CheckoutTradeDeductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.deduct_content_tv is mapped to slot 3, which becomes deductContentTv,
        // the first view parameter of the parent. A cast that does not match the view in its slot
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (CheckBox) bindings[5]
            , (ImageView) bindings[4]
            );
        // Kept in its own field because the parent has no field for the LinearLayout root.
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the pending state to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, like every other access to dirtyFlags.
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
        // Accepts any variable id and ignores the value, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag. No view is written during the bind pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
