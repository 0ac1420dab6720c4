/*
 * Binds the category store tab layout. The constructor looks up its eight views through the
 * id-to-index table: the root frame, the tab row, and a left and a right store panel, each with a
 * logo and a count. It hands those views to the base binding and marks itself dirty. No variables
 * or observed fields are bound, so a rebind only clears the dirty flag.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.CategoryStoreTabLayoutBinding;
import com.df.module.cms.R;
import com.df.framework.views.NetImageView;

public class StoreTabLayoutBindingImpl extends CategoryStoreTabLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every flag bit, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    public long mDirtyFlags = -1;

    // View ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.tab_left_layout, 2);
        sViewsWithIds.put(R.id.iv_left_logo, 3);
        sViewsWithIds.put(R.id.tv_left_count, 4);
        sViewsWithIds.put(R.id.tab_right_layout, 5);
        sViewsWithIds.put(R.id.iv_right_logo, 6);
        sViewsWithIds.put(R.id.tv_right_count, 7);
    }

    public StoreTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: index 0 for the root plus the seven ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public StoreTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the index in the static table; for example, bindings[3] is
        // iv_left_logo and bindings[7] is tv_right_count.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (NetImageView) bindings[3]
                , (NetImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        this.tab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that invalidateAll and executeBindings write
            // them under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views, so clearing the flags is the whole rebind and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
