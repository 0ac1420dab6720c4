/*
 * Builds the binding for NowLaterTabBinding. It resolves six slots: slot 0 is a FrameLayout, and
 * slots 1 to 5 are the id-mapped tab views (a LinearLayout, two RelativeLayouts and two text
 * views). It passes all six to the parent in the parent's field order. Afterwards a dirty flag
 * tracks pending work. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it without touching the views, since no variables are bound.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabLayoutBindingImpl extends NowLaterTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 5; slot 0 is not listed and is filled by mapBindings.
        sViewsWithIds.put(com.df.module.cms.R.id.tab, 1);
        sViewsWithIds.put(com.df.module.cms.R.id.tab_left_layout, 2);
        sViewsWithIds.put(com.df.module.cms.R.id.iv_left_text, 3);
        sViewsWithIds.put(com.df.module.cms.R.id.tab_right_layout, 4);
        sViewsWithIds.put(com.df.module.cms.R.id.iv_right_text, 5);
    }

    /**
     * All bits set at start, so the binding reads as pending from construction.
     */
    public long mDirtyFlags = -1L;

    public TabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The order follows the parent: slot 0 comes first, then the two text views (slots 3 and
        // 5), the tab LinearLayout (slot 1), and the left and right layouts (slots 2 and 4).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Only tabContainer has its tag reset; the id-mapped views keep theirs.
        this.tabContainer.setTag(null);
        // Attaches this binding to the root for later lookup.
        setRootTag(root);
        // Runs after every field is set because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set with no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole bind step is clearing the flag, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
