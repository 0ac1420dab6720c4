/*
 * Binding built from an array of root views, which lets a layout have several top-level views, on
 * top of HomeBusinessPagerBinding. mapBindings walks every root and fills 5 slots. Four of these
 * come from the views' binding tags and one from the id map. No variables or observed fields
 * exist, so mDirtyFlags only records whether a pass is pending.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.module.cms.R;

public class ListRefreshBindingImpl extends HomeBusinessPagerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only mListView is looked up by id, in slot 4. Slots 0 to 3 are filled from binding tags in
     * the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.mListView, 4);
    }

    public ListRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The View[] overload of mapBindings searches all roots, so views from any top-level view
        // end up in the same array.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root for the superclass, while setRootTag below tags every
        // root in the array.
        super(bindingComponent, root[0], 0, (ImageView) bindings[0], (ImageView) bindings[1], (CommonSmartRefreshLayout) bindings[2], (EmptyView) bindings[3], (ListView) bindings[4]);
        // These four views have their binding tags cleared once they have been located.
        this.backgroundImage.setTag(null);
        this.iconImage.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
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
            // Stays true from construction until the first executeBindings pass resets the flag to
            // 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
