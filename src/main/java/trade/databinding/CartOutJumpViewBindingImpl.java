/*
 * Builds the concrete binding for item_cart_out_jump_view: one mapBindings walk fills a five-slot
 * array, the parent constructor takes the views from it, and the root is tagged with this binding.
 * There are no variables or observed fields, so mDirtyFlags only records whether a rebind is
 * pending; invalidateAll sets it and executeBindings clears it.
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

public class CartOutJumpViewBindingImpl extends CartOutJumpViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings fills; the root takes slot 0 and
        // needs no entry.
        sViewsWithIds.put(R.id.cart_out_range_line, 1);
        sViewsWithIds.put(R.id.cart_out_range_bg, 2);
        sViewsWithIds.put(R.id.cart_out_range_title, 3);
        sViewsWithIds.put(R.id.cart_out_range_count, 4);
    }

    /**
     * Any non-zero value means a rebind is pending; it is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public CartOutJumpViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4, the root plus the four ids above; a new id given slot 5
        // would need this raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CartOutJumpViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (LinearLayout) bindings[2], (TextView) bindings[4], (View) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // bindings[0] is root itself, so its tag is cleared before setRootTag(root) stores this
        // binding on it, which keeps the stored binding from being wiped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock and asks the library to run the pending bindings later rather than
        // right away.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
