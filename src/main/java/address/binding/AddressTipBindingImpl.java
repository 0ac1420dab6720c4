/*
 * Turns an inflated address_tip_view tree into a binding by matching two child ids to array slots,
 * with the root in slot 0. One flag tracks whether a bind pass is pending. No variables or
 * observed fields are bound, so a bind pass just clears that flag.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

public class AddressTipBindingImpl extends AddressTipBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.address_tip_delete_iv, 1);
        viewsWithIds.put(R.id.address_tip_text_tv, 2);
    }
    /**
     * Set to -1 in construction, 1 by invalidateAll and 0 once executeBindings runs; any nonzero
     * value reports pending bindings.
     */
    public long dirtyFlags;

    public AddressTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes,
                viewsWithIds));
    }

    public AddressTipBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[0] goes to the inherited rootLayout, so its tag can only be cleared after super
        // has stored it.
        super(bindingComponent, root, 0, (ImageView) bindings[1],(RelativeLayout) bindings[0],(TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
