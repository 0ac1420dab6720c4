/*
 * A binding for a layout with no variables or expressions. It maps the root and four tagged views
 * into GiftAddItemViewBinding's fields, and it only tracks whether a rebind is pending. The dirty
 * flag starts with every bit set. invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings clears it, so hasPendingBindings reports true until the first bind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class GroupLayoutBinding extends GiftAddItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root, so these ids fill slots
     * 1 to 4 and mapBindings is asked for 5.
     */
    @Nullable
    public static final SparseIntArray idViews = new SparseIntArray();
    static {
        idViews.put(R.id.groupLayout, 1);
        idViews.put(R.id.groupBackground, 2);
        idViews.put(R.id.showGroupLayout, 3);
        idViews.put(R.id.singleLayout, 4);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public GroupLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, idViews));
    }
    /**
     * Slots go to the superclass constructor by position: slot 2 as the Layer, slots 1 and 4 as
     * the LinearLayouts, slot 0 as the root ConstraintLayout and slot 3 as the Group.
     */
    public GroupLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Layer) bindings[2]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // Clears the root's tag, then setRootTag ties root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, the same one hasPendingBindings and executeBindings use.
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
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
