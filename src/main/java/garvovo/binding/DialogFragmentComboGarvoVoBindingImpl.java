/*
 * Concrete binding for the combo dialog layout: it locates the layout's views once and hands them
 * to the abstract field holder. It has no variables or expressions, so it does no other binding
 * work. The static table maps view ids to slots in the array that mapBindings fills. The
 * constructor reads those slots, clears the root's tag and marks the binding dirty.
 * executeBindings, when the runtime runs it, only resets the dirty flag.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.EmptyView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.CartLogoDFView;

public class DialogFragmentComboGarvoVoBindingImpl extends DialogFragmentComboGarvoVoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so ids start at 1; these slot numbers must stay in step with the
        // indices read in the constructor and with the 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_combo_name, 3);
        sViewsWithIds.put(R.id.iv_favor, 4);
        sViewsWithIds.put(R.id.rv_combo_group, 5);
        sViewsWithIds.put(R.id.mEmptyView, 6);
        sViewsWithIds.put(R.id.rl_shop_cart, 7);
        sViewsWithIds.put(R.id.tv_add_shop_cart, 8);
        sViewsWithIds.put(R.id.cart_logo_view, 9);
        sViewsWithIds.put(R.id.rl_front, 10);
    }

    @NonNull
    public final RelativeLayout rootLayout7;
    /**
     * Nonzero while a binding pass is owed; every read and write goes through synchronized (this).
     */
    public long mDirtyFlags;

    public DialogFragmentComboGarvoVoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at index 0 plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DialogFragmentComboGarvoVoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CartLogoDFView) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (EmptyView) bindings[6]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        // This -1 is replaced by invalidateAll a few lines down.
        this.mDirtyFlags = -1L;
        this.rootLayout7 = (RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root now that mapBindings has located it.
        this.rootLayout7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; true is returned for any id.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the only work owed is the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
