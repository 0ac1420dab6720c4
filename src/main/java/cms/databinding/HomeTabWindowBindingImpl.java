/*
 * Implements the home tab window binding. The constructor resolves six slots through mapBindings:
 * slot 0 is the RelativeLayout root, and slots 1 to 5 are the views listed in the id map. It
 * passes five of them to the parent and keeps the root itself. A dirty flag starts set, is set to
 * 1 by invalidateAll, and is cleared by executeBindings. With no variables or observed fields, the
 * bind step changes no view.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeTabWindowBindingImpl extends HomeTabWindowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 5. Slot 0 has no entry, and mapBindings fills it with the root.
        sViewsWithIds.put(com.df.module.cms.R.id.business_window_cover_view, 1);
        sViewsWithIds.put(com.df.module.cms.R.id.popup_root_view, 2);
        sViewsWithIds.put(com.df.module.cms.R.id.business_window_title_tv, 3);
        sViewsWithIds.put(com.df.module.cms.R.id.business_window_close_iv, 4);
        sViewsWithIds.put(com.df.module.cms.R.id.business_window_types_rv, 5);
    }
    /**
     * Root of the layout, held here because the parent has no field for it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set at start, so hasPendingBindings is true from construction onward.
     */
    public long mDirtyFlags = -1L;

    public HomeTabWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeTabWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example, the close image
        // is slot 4 but the first argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Taken from slot 0 after the parent constructor runs, since super must come first.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is reset; the id-mapped views' tags are left alone.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found again from that view.
        setRootTag(root);
        // Must come after all fields are set, because it schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit before requesting a rebind, so hasPendingBindings
                // reports true until the rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is accepted and reported as set with no
        // effect.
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
            // The only work is clearing the dirty flag, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
