/*
 * Binds a function entry row by mapping six view IDs to array slots and passing those views to the
 * superclass constructor, while keeping the RelativeLayout root itself. The six views are a
 * placeholder view, function and mark NetImageViews, a red dot, a title and a subtitle. A single
 * dirty bit records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. All three state methods lock on the instance. executeBindings updates
 * no view, so a rebind changes nothing on screen.
 */
package mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class MineFunctionItemBinding extends MineFuncItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.place_view, 1);
        sViewsWithIds.put(R.id.funcImage, 2);
        sViewsWithIds.put(R.id.markImage, 3);
        sViewsWithIds.put(R.id.red_dot_iv, 4);
        sViewsWithIds.put(R.id.funcTitle, 5);
        sViewsWithIds.put(R.id.funcSubTitle, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    public MineFunctionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot 0 for the root plus the six mapped IDs. Adding an ID to the map
        // also needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MineFunctionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as funcImage, funcTitle, funcSubTitle, markImage, place_view,
        // red_dot_iv. This is the order the superclass constructor takes them, not the slot order.
        super(bindingComponent, root, 0
            , (com.df.framework.views.NetImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.df.framework.views.NetImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
