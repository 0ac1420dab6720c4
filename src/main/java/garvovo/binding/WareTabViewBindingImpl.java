/*
 * Concrete binding for ware_tab_view. The static table gives tab_title, tab_count and
 * view_tab_line slots 1 to 3, and mapBindings fills a four-slot array with the root at slot 0. The
 * constructor casts the slots into WareTabViewBinding's parameter order. No variables are bound,
 * so the dirty flag only tracks whether a pass is pending.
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

public class WareTabViewBindingImpl extends WareTabViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_title, 1);
        sViewsWithIds.put(R.id.tab_count, 2);
        sViewsWithIds.put(R.id.view_tab_line, 3);
    }

    public WareTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WareTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, tab_count, goes first as tabCount, and slot 1, tab_title, follows as tabTitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (View) bindings[3]
            );
        // rootLayout, which the superclass sets from slot 0, has its marker tag cleared before
        // setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 counts as pending until invalidateAll replaces it with 1.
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
            // With nothing bound, the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
