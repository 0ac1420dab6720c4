/*
 * Wraps a layout with a FrameLayout root and three id-mapped views, which it casts into the parent
 * class's fields. It has no variables and no observed fields, so its binding cycle only sets,
 * reads and clears dirtyFlags.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public class MapContainerBindingImpl extends OrderGoogleMapContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Four slots: 0 for the root, then 1 to 3 for google_map_view, no_map_view and
        // lottie_animation_view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.google_map_view, 1);
        viewsWithIds.put(R.id.no_map_view, 2);
        viewsWithIds.put(R.id.lottie_animation_view, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public long dirtyFlags = -1L;
    public MapContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public MapContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, whose switch has only a default case
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.df.lib.ui.widget.DMLottieAnimationView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Slot 0 is kept in this class because the parent receives only the three inner views.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value counts as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // No view values are computed, so the pass only clears the pending flag.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
