/*
 * Binds the views of an unavailable-image layout, given as an array of top-level views, to
 * HomepageStoreItemBinding. mapBindings fills five slots: indexes 2 to 4 come from the id table,
 * while 0 and 1 have no id entry and are found by their binding tags. The constructor casts the
 * slots into the parent, clears those two tags, tags the roots and schedules a first rebind. The
 * dirty-flag methods then just set, test and clear a single bit.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public class UnavailableImageBinding extends HomepageStoreItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Numbering starts at 2 because slots 0 and 1 are filled from tags.
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.iv_unavailable, 3);
        sViewsWithIds.put(R.id.tv_unavailable_tip, 4);
    }

    public UnavailableImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 5 matches slots 0 through 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public UnavailableImageBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The arguments pass the slots in order 0, 2, 3, 1, 4, which is the parent's parameter
        // order rather than the index order.
        super(bindingComponent, root[0], 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.df.module.cms.views.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
        );
        // Clearing the two tags used for lookup leaves both views' tags free for ordinary use.
        this.container.setTag(null);
        this.titleView.setTag(null);
        // Each root view gets a tag so a later bind on any of them finds this binding.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports success; the layout has no variables to store.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Ends the pass with flags at 0, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending; starts with every bit set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
