/*
 * Binding on HomepageTextFloorItemBinding for a layout whose slot 0 is a RelativeLayout and which
 * also holds an image and a text view. The constructor gathers the views through mapBindings and
 * passes them up. No variables or observed fields exist, so mDirtyFlags alone tracks whether a
 * rebind is pending.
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

public class FloorItemBindingImpl extends HomepageTextFloorItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * text_floor_image takes slot 1 and text_floor_text slot 2. Slot 0 is the top view, which
     * gives mapBindings 3 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.text_floor_image, 1);
        sViewsWithIds.put(R.id.text_floor_text, 2);
    }

    public FloorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FloorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the image (slot 1), the RelativeLayout (slot 0) and the text
        // (slot 2), in that order.
        super(bindingComponent, root, 0, (NetImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        // container, a superclass field, loses its binding tag after lookup. The binding itself is
        // then tagged on root.
        this.container.setTag(null);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it handled without storing the value.
        // executeBindings has no expressions to evaluate.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
