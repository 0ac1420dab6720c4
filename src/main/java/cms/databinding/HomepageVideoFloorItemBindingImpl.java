/*
 * Builds the video floor item binding. It collects the layout's views into an array by the
 * id-to-index table and hands all seven to the parent, with the root RelativeLayout taken from
 * slot 0 as rootLayout. The layout has no variables or observed fields, so binding work is limited
 * to a dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public class HomepageVideoFloorItemBindingImpl extends HomepageVideoFloorItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending from creation until the first
     * executeBindings. All access happens under the instance lock.
     */
    public long mDirtyFlags = -1;

    // Maps the layout's view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.item_view_title, 1);
        sViewsWithIds.put(R.id.item_view_image, 2);
        sViewsWithIds.put(R.id.item_view_play_image, 3);
        sViewsWithIds.put(R.id.item_view_visit, 4);
        sViewsWithIds.put(R.id.item_view_like, 5);
        sViewsWithIds.put(R.id.item_view_comment, 6);
    }

    public HomepageVideoFloorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 counts the root at slot 0 plus the six ids in the table at slots 1 to
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public HomepageVideoFloorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, item_view_comment is mapped to 6, so bindings[6] becomes commentView, and
        // item_view_title is mapped to 1, so bindings[1] becomes titleView. The root at
        // bindings[0] is passed as rootLayout instead of being kept in a field here.
        super(bindingComponent, root, 0, (TextView) bindings[6], (RelativeLayout) bindings[0], (NetImageView) bindings[2], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        // Clears the tag on the root layout before this binding is stored on the root by
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one binding pass; it only resets the flag.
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
        // There are no variables, yet every id is reported as handled and the value is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass and turns hasPendingBindings false.
            this.mDirtyFlags = 0;
        }
    }
}
