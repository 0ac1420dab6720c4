/*
 * Builds the head-photo container binding from a LinearLayout root holding an image view and a
 * list. There are no variables or observed fields, so the only state is the dirty flag, set on
 * invalidation and cleared when bindings execute.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public class OrderHeadPhotoContainerBindingImpl extends OrderHeadPhotoContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Three slots: the root at 0, net_image_view at 1 and recycler_view at 2, matching the
        // count passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.net_image_view, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits set at construction make hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public OrderHeadPhotoContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public OrderHeadPhotoContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.df.framework.views.NetImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No view values are computed here; zeroing the flag is the whole pass.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
