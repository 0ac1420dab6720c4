/*
 * Builds the locate-view binding from an inflated tree, placing the root LinearLayout in slot 0
 * and the spacer, title and list in slots 1 to 3 by id. A single dirty flag marks a pending bind
 * pass. Because no expressions are bound, that pass only resets the flag.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.address.R;

public class SelectAddressLocateBindingImpl extends SelectAddressLocateBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The order of these puts fixes the indexes read in the array constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.space_ll, 1);
        viewsWithIds.put(R.id.nearby_title_tv, 2);
        viewsWithIds.put(R.id.locate_lv, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nonzero means a bind is pending: -1 while constructing, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    public SelectAddressLocateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes,
                viewsWithIds));
    }

    public SelectAddressLocateBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the parent's parameter order, list then title then spacer, so the
        // indexes run 3, 2, 1.
        super(bindingComponent, root, 0, (JazzyListView) bindings[3],(TextView) bindings[2],(View) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass through requestRebind.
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
