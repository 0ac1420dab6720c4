/*
 * Binding for a dialog row layout that maps five ids and the root into a six-slot array. It hands
 * slots 1 to 5 to its parent in the order image, linear layout, action text, left key text and
 * right value text, and keeps the root itself as showDialogLayout. Its dirty flag is set to 1 on
 * construction or invalidateAll, and executeBindings clears it without updating any view.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public class DialogItemBindingImpl extends ItemSimpleDoubleTextImageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_show_dialog, 1);
        sViewsWithIds.put(R.id.tv_key_left, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_value_right, 4);
        sViewsWithIds.put(R.id.tv_action, 5);
    }

    /**
     * Filled from slot 0, the root of the mapped tree. This is a different view from the linear
     * layout in slot 1 that the parent receives.
     */
    @NonNull
    public final LinearLayout showDialogLayout;
    public long mDirtyFlags;

    public DialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent argument order does not follow slot order: slot 3 comes first, then slot 1, then
        // 5, 2 and 4. Any change to the id table must be matched here.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.showDialogLayout = (LinearLayout) bindings[0];
        this.showDialogLayout.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
