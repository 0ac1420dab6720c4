/*
 * Concrete binding for the combo child item. mapBindings fills a two-slot array: slot 1 holds the
 * name text view, which goes to the parent, and slot 0 holds the root, which this class keeps in
 * its own rootLayout field. Like the other Impl classes, it binds no data and only changes a dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class ItemComboChildBindingImpl extends ItemWareComboChildBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.tv_combo_child_name, 1);

    }

    /**
     * Held here rather than in the parent because the parent constructor takes only the name view;
     * it is the slot-0 root.
     */
    @NonNull

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ItemComboChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 2 slots: the root plus the one id registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public ItemComboChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (TextView) bindings[1]);

        // Must be assigned before the setTag on the next line, which uses it; a root that is not a
        // LinearLayout makes this cast throw.
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // Leaves the flag at 1 and schedules the pass that clears it.
        this.invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized(this) {

            this.mDirtyFlags = 1L;

        }

        this.requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // Both -1 and 1 count as pending; only executeBindings writes 0.
            return this.mDirtyFlags != 0L;

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any variable id and keeps nothing.
        return true;

    }

    @Override

    public void executeBindings() {

        synchronized(this) {

            this.mDirtyFlags = 0L;

        }

    }

}
