/*
 * Concrete binding for the promotion price layout; it maps views by index but binds no variables
 * and observes no fields. The first constructor lets ViewDataBinding.mapBindings fill a four-slot
 * array, with index 0 for the root and 1 to 3 for the tagged text views, and then the second
 * constructor passes those slots to the superclass. mDirtyFlags records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package category.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public class PromotionPriceViewBindingImpl extends PromotionPriceViewBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // View IDs mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is kept for the root, so the three view IDs take indexes 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 1);
        sViewsWithIds.put(R.id.tv_origin_price, 2);
        sViewsWithIds.put(R.id.tv_saved_price, 3);
    }

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Starts at -1, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PromotionPriceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PromotionPriceViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Puts the slots in the superclass's parameter order: tvOriginPrice takes slot 2, tvPrice
        // slot 1 and tvSavedPrice slot 3, as the map above sets. localFieldCount is 0 because no
        // fields are observed.
        super(bindingComponent, root[0], 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]);
        constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag used while mapping the root, then setRootTag records this binding on the
        // root views.
        constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with no observed fields, no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
