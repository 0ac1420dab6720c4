/*
 * Concrete BrandInfoAllCellBinding for a layout that may have several top-level views, holding a
 * logo image, a title text and a relative layout, with no variables. The static block maps iv_logo
 * and tv_title to slots 1 and 2. mapBindings walks every root to fill three slots, and the
 * constructor reorders them to match the parent's image, root layout, name parameters. The
 * remaining methods only track a dirty flag, which executeBindings clears without changing views.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public class LogoTitleBinding extends BrandInfoAllCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public LogoTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, INCLUDES, VIEW_IDS));
    }

    public LogoTitleBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so the array must hold at least one view; slot 0,
        // the relative layout, becomes rootLayout.
        super(bindingComponent, roots[0], 0, (NetImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // The array form tags every top-level view with this binding, not only the first.
        setRootTag(roots);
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
        sparseIntArray.put(R.id.iv_logo, 1);
        sparseIntArray.put(R.id.tv_title, 2);
    }
}
