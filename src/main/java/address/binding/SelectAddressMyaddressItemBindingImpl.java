/*
 * Builds the my-address item binding from an inflated tree by placing the root RelativeLayout in
 * slot 0 and the six id-tagged children in slots 1 to 6, then casting each slot into the matching
 * inherited field. A single dirty flag records a pending bind pass. Since nothing is bound, that
 * pass only resets the flag, and setVariable and onFieldChange store or watch nothing.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

public class SelectAddressMyaddressItemBindingImpl extends SelectAddressMyaddressItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id gets a fixed slot; the array constructor reads by these same numbers.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.myaddress_used_iv, 1);
        viewsWithIds.put(R.id.address_ll, 2);
        viewsWithIds.put(R.id.myaddress_address_tv, 3);
        viewsWithIds.put(R.id.myaddress_name_tv, 4);
        viewsWithIds.put(R.id.myaddress_tel_tv, 5);
        viewsWithIds.put(R.id.myaddress_invalid_iv, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Reads -1 during construction, 1 after invalidateAll and 0 once executeBindings runs.
     */
    public long dirtyFlags;

    public SelectAddressMyaddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes,
                viewsWithIds));
    }

    public SelectAddressMyaddressItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots follow the parent's parameter order, not their own: address_ll in slot 2 goes
        // first and myaddress_invalid_iv in slot 6 third.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2],(TextView) bindings[3],(ImageView) bindings[6],(TextView) bindings[4],(TextView) bindings[5],(ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding there.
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
