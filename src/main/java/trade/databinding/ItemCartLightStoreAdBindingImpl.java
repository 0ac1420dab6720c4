/*
 * Fills the light store ad binding. mapBindings gathers the root and the two promotion texts into
 * a three-slot array, and the private constructor casts the root to LinearLayout for rootLayout
 * and the texts to TextView. No data is bound, so only the dirty flag shared by invalidateAll and
 * executeBindings changes.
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

/**
 * Binds R.layout.item_cart_light_store_ad: the root is slot 0, each view with an id has the slot its entry below
 * gives.
 */
public class ItemCartLightStoreAdBindingImpl extends ItemCartLightStoreAdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotion_desc_tv, 1);
        sViewsWithIds.put(R.id.promotion_gather_tv, 2);
    }

    private long mDirtyFlags = -1;

    public ItemCartLightStoreAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root in slot 0 plus promotion_desc_tv in slot 1 and promotion_gather_tv in slot
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCartLightStoreAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // Clears the root's tag through rootLayout, which holds that same root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and dropped; executeBindings reads nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing here makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
