/*
 * Binds the countdown layout's hour, minute and second text views and a separator. It resolves
 * their view IDs to slots in an array and hands those views to the superclass. The dirtyFlags
 * field tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. No variables or observable fields feed
 * the layout, so executeBindings only resets the flag.
 */
package mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

/**
 * 用来显示计时提示布局的DataBinding子类
 */
public class CountdownBinding extends SimpleCountDownBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 4 index the array returned by mapBindings. Slot 0 holds the root
        // layout, which is why the constructor passes a count of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_countdown_hour, 1);
        sViewsWithIds.put(R.id.left_sep, 2);
        sViewsWithIds.put(R.id.text_countdown_minute, 3);
        sViewsWithIds.put(R.id.text_countdown_second, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public CountdownBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 (left_sep) first, then hour, minute and second.
        // Reordering these casts would hand views to the wrong parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 so that a first rebind is requested right after construction.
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
        // Only the flag is reset and no view is touched, so hasPendingBindings reports false until
        // the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
