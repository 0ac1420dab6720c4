/*
 * Concrete binding for the warelist header layout with no binding expressions: it maps the root
 * and four tagged views into slots and tracks a single dirty flag. The constructor marks
 * everything dirty and requests a rebind, and executeBindings only clears the flag. As a result,
 * hasPendingBindings reports true only between an invalidation and the next execution.
 */
package category.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public class CategoryWarelistHeaderBindingImpl extends CategoryWarelistHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which bindings index the constructor reads for each view, e.g.
        // v_milkbanner lands in bindings[3]; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.v_ruler, 2);
        sViewsWithIds.put(R.id.v_milkbanner, 3);
        sViewsWithIds.put(R.id.v_filter_promo, 4);
    }

    
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    
    public CategoryWarelistHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       // Five slots: the root at index 0 plus the four IDs registered above.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    
    public CategoryWarelistHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.df.framework.views.NetImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.df.module.category.views.search.SearchFilterPromotionView) bindings[4]
            , (com.df.framework.views.NetImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.root.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // batch finished
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    
    /**
     * Checks if any bindings have unprocessed changes.
     *
     * @return {@code true} if there are any pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets all pending, unprocessed change flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }
}
