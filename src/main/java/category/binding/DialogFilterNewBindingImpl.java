/*
 * Concrete binding for dialog_filter_new that declares no variables. It finds each view through an
 * id-to-slot table, passes the views to DialogFilterNewBinding, and keeps one dirty flag that only
 * records whether a rebind is pending. The first constructor runs mapBindings over the root to
 * fill a 24-slot array, and the second casts each slot into the superclass constructor. The second
 * constructor then records the binding on the root and calls invalidateAll. invalidateAll sets the
 * flag and asks ViewDataBinding to schedule executeBindings, which only clears the flag because
 * there are no values to write into views.
 */
package category.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.category.R;

public class DialogFilterNewBindingImpl extends DialogFilterNewBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 23. The constructor reads the
        // same numbers: R.id.body is put at 6, becomes bindings[6], and is the first view
        // argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top, 1);
        viewsWithIds.put(R.id.ivClose, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvClearAll, 4);
        viewsWithIds.put(R.id.line1, 5);
        viewsWithIds.put(R.id.body, 6);
        viewsWithIds.put(R.id.leftFilterRv, 7);
        viewsWithIds.put(R.id.llSearch, 8);
        viewsWithIds.put(R.id.etSearch, 9);
        viewsWithIds.put(R.id.ivDelete, 10);
        viewsWithIds.put(R.id.line2, 11);
        viewsWithIds.put(R.id.rvRoot, 12);
        viewsWithIds.put(R.id.horizontalSelectedRv, 13);
        viewsWithIds.put(R.id.searchRv, 14);
        viewsWithIds.put(R.id.filterNormalRv, 15);
        viewsWithIds.put(R.id.sideBarView, 16);
        viewsWithIds.put(R.id.sideHint, 17);
        viewsWithIds.put(R.id.searchEmpty, 18);
        viewsWithIds.put(R.id.emptyIcon, 19);
        viewsWithIds.put(R.id.tvSearchEmpty, 20);
        viewsWithIds.put(R.id.filterEmptyView, 21);
        viewsWithIds.put(R.id.llShadow, 22);
        viewsWithIds.put(R.id.btnShowResult, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogFilterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the 23 mapped ids plus slot 0. includes is null, so no included layouts
        // are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    public DialogFilterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Arguments follow the
        // superclass parameter order, not slot order, which is why slot 6 comes first and slot 3
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (com.df.framework.views.EmptyView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.df.lib.ui.bar.SideBarView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is no variable or field to track separately; any
            // non-zero value means a rebind is pending.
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
        // Accepts every variableId and discards the value, because this binding has nothing to
        // store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
