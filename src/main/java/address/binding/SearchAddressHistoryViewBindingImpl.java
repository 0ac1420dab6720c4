/*
 * Concrete binding for the search history panel. The first constructor collects the root and the
 * two id-mapped views into a three-slot array. The second casts slots 1 and 2 into the image view
 * and swipe list, tags the root and marks the binding dirty. executeBindings only resets the
 * flags, because the layout binds no variables.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.df.module.address.R;

/**
 * Binds search_address_history_view: the root in slot 0 and its views by id. It has no variables.
 */
public class SearchAddressHistoryViewBindingImpl extends SearchAddressHistoryViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // image_view goes to slot 1 and swipe_menu_list_view to slot 2; the constructor's casts
        // rely on this order.
        viewsWithIds.put(R.id.image_view, 1);
        viewsWithIds.put(R.id.swipe_menu_list_view, 2);
    }
    public long dirtyFlags;

    public SearchAddressHistoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3: slot 0 for the root and one slot for each view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public SearchAddressHistoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SwipeMenuListView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // -1 marks every bit dirty until invalidateAll reduces it to one flag and requests a
        // rebind; hasPendingBindings is true until executeBindings clears it.
        this.dirtyFlags = -1;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
