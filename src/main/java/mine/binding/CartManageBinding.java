/*
 * Resolves a RelativeLayout root and four children in one pass: a pull-to-refresh view, a list
 * view, an empty view and a cart management view. The four children go to
 * MyCollectionsViewBinding, and the root is kept in rootLayout. No variables or observed fields
 * are declared, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * a single dirty flag.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class CartManageBinding extends MyCollectionsViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings fills, and slot 0 is the root.
        // That is why 5 slots are requested below.
        sViewsWithIds.put(R.id.pull_to_refresh_view, 1);
        sViewsWithIds.put(R.id.jazzy_list_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.cart_manage_view, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public CartManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CartManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the children in reverse slot order, so the indexes read here must
        // stay 4, 3, 2, 1 to match sViewsWithIds. A mismatch would fail with ClassCastException.
        super(bindingComponent, root, 0
            , (com.df.framework.views.CartManageView) bindings[4]
            , (com.df.framework.views.EmptyView) bindings[3]
            , (com.df.lib.ui.widget.jazzylistview.JazzyListView) bindings[2]
            , (com.df.framework.views.refreshlayout.PullToRefreshLottieView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the all-ones field initializer and leaves the flag at 0x1, so a first
        // rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as handled, and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
