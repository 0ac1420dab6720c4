/*
 * Builds the confirm-address dialog binding. It collects the layout's views into an array by the
 * id-to-index table, passes eight of them to the abstract parent and keeps the root LinearLayout
 * itself. The layout has no variables or observed fields, so the dirty-flag cycle is small.
 * invalidateAll sets a flag and requests a rebind, and executeBindings only clears the flag.
 * hasPendingBindings reports whether that clear has happened yet.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public class DialogConfirmAddressBindingImpl extends DialogConfirmAddressBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings answers true even before the
     * constructor's invalidateAll runs. Each read and write takes the instance lock.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView0;

    // Maps the layout's view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.store_logo, 1);
        sViewsWithIds.put(R.id.store_name, 2);
        sViewsWithIds.put(R.id.add_confirm_addr_poi, 3);
        sViewsWithIds.put(R.id.addr_confirm_addr_detail_tv, 4);
        sViewsWithIds.put(R.id.addr_confirm_ignore_layout, 5);
        sViewsWithIds.put(R.id.addr_confirm_ignore_cb, 6);
        sViewsWithIds.put(R.id.addr_confirm_sure_tv, 7);
        sViewsWithIds.put(R.id.addr_confirm_change_tv, 8);
    }

    public DialogConfirmAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 counts the root at slot 0 plus the eight ids in sViewsWithIds at slots
        // 1 to 8. Adding an id to the table without raising this count would put its index outside
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogConfirmAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, store_logo is mapped to 1, so bindings[1] becomes storeLogo, and
        // addr_confirm_change_tv is mapped to 8, so bindings[8] becomes changeView. Any change to
        // the table must be matched by these indexes.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[8], (CheckBox) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[7], (NetImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one binding pass is scheduled, even though that pass has
        // nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, yet every id is reported as handled and the value is not
        // kept anywhere.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is watched and nothing here ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
