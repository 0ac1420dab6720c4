/*
 * Supplies the concrete data binding for the promotion child view layout. Its constructor maps the
 * view tree into a six-slot array, using a static table from child id to slot, and passes the
 * slots to the abstract base. It then tags the root and requests a first binding pass. A single
 * dirty-flag word is set by invalidateAll and cleared by executeBindings. executeBindings applies
 * nothing else, so a pass only resets the flags.
 */
package category.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public class PromotionItemChildViewBindingImpl extends PromotionItemChildViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array; slot 0 is left
        // for the root, which is why the children start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.groupLayout, 2);
        sViewsWithIds.put(R.id.groupBackground, 3);
        sViewsWithIds.put(R.id.showGroupLayout, 4);
        sViewsWithIds.put(R.id.singleLayout, 5);
    }

    public PromotionItemChildViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PromotionItemChildViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes match sViewsWithIds. For example, groupBackground was put at 3 and is
        // read from bindings[3], while bindings[0] is the root cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (Layer) bindings[3]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tag the framework read from the root while mapping. setRootTag then records
        // this binding on the root so the binding for that view can be looked up later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; writing it under the lock keeps it consistent with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags marks the pending pass as done, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so a pending binding is reported even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
