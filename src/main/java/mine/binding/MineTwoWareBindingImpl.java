/*
 * Concrete data binding for a layout with a LinearLayout root and five MineTwoWareView children,
 * extending ViewUserTagBinding. The first constructor maps the view tree into a six-slot array
 * using sViewsWithIds. The second hands slots 1 to 5 to the superclass and keeps slot 0 as
 * mboundView0. No variables or observable fields are bound, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags.
 */
package mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

public class MineTwoWareBindingImpl extends ViewUserTagBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mtw_tl, 1);
        sViewsWithIds.put(R.id.mtw_tr, 2);
        sViewsWithIds.put(R.id.mtw_bl, 3);
        sViewsWithIds.put(R.id.mtw_bc, 4);
        sViewsWithIds.put(R.id.mtw_br, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MineTwoWareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineTwoWareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not the slot order: slot
        // 4 (mtw_bc) goes first and slot 1 (mtw_tl) fourth.
        super(bindingComponent, root, 0
            , (com.df.module.mine.view.MineTwoWareView) bindings[4]
            , (com.df.module.mine.view.MineTwoWareView) bindings[3]
            , (com.df.module.mine.view.MineTwoWareView) bindings[5]
            , (com.df.module.mine.view.MineTwoWareView) bindings[1]
            , (com.df.module.mine.view.MineTwoWareView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Field initializers run after the super call, so the all-ones start value of mDirtyFlags
        // is replaced here by 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and setting it marks a rebind as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variables exist, so every id is reported as accepted without storing anything.
            return true;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
