/*
 * Concrete binding for a screen holding a pull-to-refresh view, a web view and an empty view, with
 * no variables or expressions to evaluate. The static block fills VIEW_IDS before any instance
 * exists. The first constructor hands VIEW_IDS to mapBindings to collect the three views into an
 * array, and the second passes them to the base class. After that only dirtyFlags changes:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is set.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.framework.views.refreshlayout.PullToRefreshLottieView;
import com.df.module.cms.R;
import com.df.module.cms.views.home.view.HomeBusinessWebView;

public class HomeBusinessActivityBinding extends HomeBusinessActivityBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public HomeBusinessActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: slots 1 and 2 come from ids in VIEW_IDS, and slot 0 is not listed
        // there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public HomeBusinessActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EmptyView) bindings[2], (HomeBusinessWebView) bindings[1], (PullToRefreshLottieView) bindings[0]);
        // -1 marks everything dirty until invalidateAll narrows it to 1 two lines below.
        this.dirtyFlags = -1L;
        refreshLayout.setTag(null);
        setRootTag(root);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, so a caller setting a variable always sees
        // success.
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
        sparseIntArray.put(R.id.home_business_activity_webview, 1);
        sparseIntArray.put(R.id.home_business_activity_emptyview, 2);
    }
}
