/*
 * Data binding class for a time check-box item layout that has no bound variables. The first
 * constructor has ViewDataBinding.mapBindings collect four views into an array, using
 * sViewsWithIds to place the children by id. The second hands slots 1 to 3 to the superclass and
 * keeps slot 0 as rootLayout. Rebinding only clears dirtyFlags, which hasPendingBindings reads
 * under the same lock.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class TimeCheckBoxItemBinding extends ItemWantToBuyTimeViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true. invalidateAll then sets it to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public TimeCheckBoxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TimeCheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange ignoring every change. The
        // views go in as slot 2, slot 1, slot 3.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    // The layout binds no variables, so only the pending state is cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is left for the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box_layout, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
}
