/*
 * Concrete DialogSortBinding built from a layout with a title, a close image, a line view and a
 * product RecyclerView; it has no binding expressions. Views are mapped into five slots, root
 * first, and passed to the superclass constructor in its parameter order. A single dirty flag is
 * set on construction and cleared by executeBindings.
 */
package category.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public class ProductListBindingImpl extends DialogSortBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the bindings indices used below: tv_title in 1, iv_close in 2,
        // line in 3, rvProductList in 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.rvProductList, 4);
    }

    
    public long dirtyFlags = -1L;

    
    public ProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    
    public ProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the root ConstraintLayout first, then the views from slots 2, 3, 4
        // and 1, so the argument order differs from the slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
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
        // No observable fields are tracked, so no change ever marks the binding dirty from here.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts and ignores any variable ID, always reporting success.
            return true;
    }
}
