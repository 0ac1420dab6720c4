/*
 * A binding for the home tab layout, which has no variables. It puts the tab's label text, image
 * and tag icon into ViewHomeTypeTabBinding's fields and keeps the FrameLayout root in its own
 * field. Only the dirty flag changes state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class HomeTabBinding extends ViewHomeTypeTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three tagged ids take slots 1 to 3, with slot 0 for the root, which is why mapBindings gets
     * a count of 4.
     */
    @Nullable
    public static final SparseIntArray idViews = new SparseIntArray();
    static {
        idViews.put(R.id.home_tab_laber_tv, 1);
        idViews.put(R.id.home_tab_laber_image, 2);
        idViews.put(R.id.home_tab_tag_iv, 3);
    }
    
    @NonNull
    public final FrameLayout frameRoot;

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public HomeTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, idViews));
    }
    public HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: slot 2 is the NetImageView, slot 1 the
        // TextView and slot 3 the ImageView. A cast that does not match the view in its slot
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.df.framework.views.NetImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag links root to this binding.
        this.frameRoot.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every field change, so no observed field ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Only clears the flag; no view is updated, because the layout declares nothing to bind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
