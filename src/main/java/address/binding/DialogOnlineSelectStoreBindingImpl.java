/*
 * Concrete binding for the store-selection dialog. mapBindings fills a four-slot array from the
 * root: slots 1 to 3 go to the parent's view fields as the id table assigns them, and slot 0
 * becomes rootLayout. With nothing bound, the rest of the class only tracks whether a rebind is
 * pending.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

public class DialogOnlineSelectStoreBindingImpl extends DialogOnlineSelectStoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids to slots: action bar 1, close icon 2, list 3. The constructor reads the same indices, so
     * both must change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_store_action_bar, 1);
        sViewsWithIds.put(R.id.select_store_close, 2);
        sViewsWithIds.put(R.id.select_store_list_view, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Four slots: the root at 0 plus the three mapped ids.
     */
    public DialogOnlineSelectStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogOnlineSelectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ListView) bindings[3]
            );
        // The root is kept only in this subclass, as a RelativeLayout cast of slot 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so binding the same view later returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * There is nothing to evaluate, so this only clears the pending flag, which makes
     * hasPendingBindings false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
