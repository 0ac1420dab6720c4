/*
 * Concrete binding for cooperate_vender. The static id table maps four child ids to slots in the
 * array returned by mapBindings, and the constructor casts each slot into the superclass fields.
 * The layout declares no variables, so setVariable, onFieldChange and executeBindings do no view
 * work. The dirty-flag word only records that a rebind was requested, and executeBindings clears
 * it.
 */
package mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CooperateVenderBindingImpl extends CooperateVenderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 4 and the array size passed
        // to mapBindings is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.df.module.mine.R.id.cooperate_vender_title, 1);
        sViewsWithIds.put(com.df.module.mine.R.id.self_gridview, 2);
        sViewsWithIds.put(com.df.module.mine.R.id.tv_pack_up, 3);
        sViewsWithIds.put(com.df.module.mine.R.id.ll_see_more, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CooperateVenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CooperateVenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cooperate_vender_title is slot 1 and becomes cooperateVenderTitle, while
        // ll_see_more at slot 4 is passed second as llSeeMore. The arguments follow the parameter
        // order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.df.framework.views.SelfGridView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
