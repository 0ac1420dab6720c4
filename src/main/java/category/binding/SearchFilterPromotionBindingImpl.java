/*
 * Concrete data binding for the search filter promotion layout. It maps the layout's views into an
 * array and hands them to the parent type, with no variables or observable fields to bind.
 * dirtyFlags, guarded by synchronized blocks on this, is its only state. invalidateAll marks it
 * dirty and requests a rebind, and executeBindings simply clears it.
 */
package category.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public class SearchFilterPromotionBindingImpl extends SearchFilterPromotionBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array built by mapBindings. Slot 0 is left
        // out of this table and is filled with the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.iv, 3);
    }
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public SearchFilterPromotionBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] roots) {
        this(component, roots, ViewDataBinding.mapBindings(component, roots, 4, sIncludes, sViewsWithIds));
    }
    public SearchFilterPromotionBindingImpl(DataBindingComponent component, View[] roots, Object[] bindings) {
        // Slots are passed in the parent's constructor order: 3 is the image, 1 the layout and 2
        // the text. The 0 means no observable fields are tracked.
        super(component, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int k, Object v, int id) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int k, @Nullable Object v) {
        return true;
    }
}
