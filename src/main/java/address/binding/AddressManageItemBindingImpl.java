/*
 * Builds the address-manage item binding from an inflated view tree by matching view ids to fixed
 * array slots, then casting each slot into the inherited fields. One dirty flag marks whether a
 * bind pass is pending. The layout binds no variables or observable fields, so each bind pass only
 * clears that flag.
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

public class AddressManageItemBindingImpl extends AddressManageItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.address_edit_iv, 1);
        viewsWithIds.put(R.id.address_current_iv, 2);
        viewsWithIds.put(R.id.address_invalid_iv, 3);
        viewsWithIds.put(R.id.address_detail_tv, 4);
        viewsWithIds.put(R.id.address_name_tv, 5);
        viewsWithIds.put(R.id.address_tel_tv, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Nonzero while a bind pass is pending: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    public AddressManageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes,
                viewsWithIds));
    }

    public AddressManageItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot numbers must match viewsWithIds; for example address_current_iv was put at 2, so
        // bindings[2] becomes currentIv, and address_edit_iv at 1 becomes editIv.
        super(bindingComponent, root, 0, (TextView) bindings[2],(TextView) bindings[4],(ImageView) bindings[1],(ImageView) bindings[3],(TextView) bindings[5],(TextView) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can
        // be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass through requestRebind.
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
