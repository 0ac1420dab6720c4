/*
 * Binds a layout whose root is a LinearLayout and which contains one more LinearLayout reachable
 * by id, with no variables to apply. VIEW_IDS, built in the static block, maps
 * homepage_nearstore_layout to slot 1. mapBindings fills a two-slot array: slot 0 becomes
 * mboundView0 and slot 1 goes to the base class. The dirty-flag methods only record whether a
 * rebind was requested: invalidateAll sets the flag, executeBindings clears it, and no view is
 * updated either way.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public class HomepageNearstoreBinding extends HomepageNearstoreBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @NonNull
    public final LinearLayout mboundView0;

    public HomepageNearstoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public HomepageNearstoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        // Called last, so the flag starts at 1 and a first executeBindings pass is scheduled only
        // after every field is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Goes from true to false over an instance's life: the flag reads -1 during
            // construction, then 1, then 0 after the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id, so no variable is ever rejected, yet nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.homepage_nearstore_layout, 1);
    }
}
