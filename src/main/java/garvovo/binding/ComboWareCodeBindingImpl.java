/*
 * Concrete binding for item_combo_ware_code. mapBindings fills a two-slot array, with the
 * LinearLayout root in slot 0 and the combo_ware_code_tv TextView in slot 1. The constructor hands
 * the TextView to ComboWareCodeBinding and keeps the root itself. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single pending
 * flag.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;

public class ComboWareCodeBindingImpl extends ComboWareCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.combo_ware_code_tv, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ComboWareCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ComboWareCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag and records this binding on the root so later lookups of
        // the view return it; invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 marks everything dirty until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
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
            // Any nonzero flag means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
}
