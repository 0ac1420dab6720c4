/*
 * Builds the scan-page function item binding. It collects the layout's views into an array by the
 * id-to-index table, passes the three content views to the parent and keeps the root
 * RelativeLayout in its own rootLayout field. The layout has no variables or observed fields, so
 * only a dirty flag is managed. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public class ScanbarCodepageFuncItemBindingImpl extends ScanbarCodepageFuncItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding is pending from creation until the first executeBindings; it is
     * read and written under the instance lock.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    // Maps the layout's view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.codepage_funcImage, 1);
        sViewsWithIds.put(R.id.codepage_markImage, 2);
        sViewsWithIds.put(R.id.codepage_funcTitle, 3);
    }

    public ScanbarCodepageFuncItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 counts the root at slot 0 plus the three ids at slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ScanbarCodepageFuncItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, codepage_funcTitle is mapped to 3, so bindings[3] becomes funcTitle, and
        // codepage_markImage is mapped to 2, so it becomes markImage. Edits to the table must be
        // matched by these indexes.
        super(bindingComponent, root, 0, (NetImageView) bindings[1], (TextView) bindings[3], (NetImageView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one binding pass, which does nothing beyond clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, although no variable exists and the value is not kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work of a pass: clearing the flag makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }
}
