/*
 * Concrete binding with no variables for a layout whose LinearLayout root holds a ware name text
 * and left and right network images, which are passed up to MineTwoWareBinding. The constructor
 * fills the slots, hands the children to the parent, tags the root and marks everything dirty. The
 * dirty flag is the only state; executeBindings clears it and updates no views.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public class MineWareItemBinding extends MineTwoWareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_ware_name, 1);
        sViewsWithIds.put(R.id.niv_left, 2);
        sViewsWithIds.put(R.id.niv_right, 3);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public MineWareItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: slot 0 for the root and slots 1 to 3 for the ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MineWareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed up is left image from slot 2, right image from slot 3, then the name text
        // from slot 1, in the order the parent constructor takes them.
        super(bindingComponent, root, 0
            , (NetImageView) bindings[2]
            , (NetImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0L;
        }
    }
}
