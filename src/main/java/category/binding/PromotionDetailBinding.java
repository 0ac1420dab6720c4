/*
 * Data-binding class for a promotion detail layout that may have several top-level roots and binds
 * no variables. The first constructor has mapBindings walk every root into a nine-slot array keyed
 * by sViewsWithIds; the second casts eight of those slots into the superclass fields and keeps
 * slot 0 as rootLayout. A dirtyFlags mask drives the rest: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears it.
 */
package category.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PromotionDetailBinding extends PromotionSlaveItemViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // Binding index of each view with an id; index 0 is the root.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.df.module.category.R.id.view, 1);
        sViewsWithIds.put(com.df.module.category.R.id.label_title_view, 2);
        sViewsWithIds.put(com.df.module.category.R.id.view_detail_Group, 3);
        sViewsWithIds.put(com.df.module.category.R.id.view_detail_layer, 4);
        sViewsWithIds.put(com.df.module.category.R.id.view_details, 5);
        sViewsWithIds.put(com.df.module.category.R.id.iv_arrow_right, 6);
        sViewsWithIds.put(com.df.module.category.R.id.progressBar, 7);
        sViewsWithIds.put(com.df.module.category.R.id.recycler_view, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it
     * to 0x1.
     */
    public long dirtyFlags = -1L;

    public PromotionDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots: index 0 for the root plus the eight ids registered above.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    public PromotionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root goes to the superclass as its root; the view arguments follow the
        // superclass parameter order, so the slots arrive as 6, 2, 7, 8, 1, 3, 4, 5.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The superclass has no field for slot 0, so it is kept here; the cast fails if that view
        // is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags every root, not just roots[0], so the binding can be found from any of them.
        setRootTag(roots);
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
        // Called after the lock is released, so the rebind it schedules sees dirtyFlags already
        // set.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value)  {
        // Accepts any variable id and stores nothing; this layout has no variables to bind.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
