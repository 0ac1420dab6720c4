/*
 * Binds the views of the layout whose ids are listed in the table below onto the
 * FloorItem1nBinding parent. It collects them into an array by the id-to-index table and passes
 * all nine, root included, to the parent constructor. There are no variables or observed fields,
 * so only a dirty flag is tracked. invalidateAll sets it and requests a rebind, executeBindings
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
import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;

public class WareListItemBinding extends FloorItem1nBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding is pending from creation until the first executeBindings; it is
     * accessed under the instance lock.
     */
    public long mDirtyFlags = -1;

    // Maps the layout's view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.right_image, 2);
        sViewsWithIds.put(R.id.ware_name, 3);
        sViewsWithIds.put(R.id.orginal_price_lable, 4);
        sViewsWithIds.put(R.id.orginal_price, 5);
        sViewsWithIds.put(R.id.current_price_label, 6);
        sViewsWithIds.put(R.id.current_price, 7);
        sViewsWithIds.put(R.id.divider_horizontal_line, 8);
    }

    public WareListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 counts the root at slot 0 plus the eight ids at slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public WareListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, current_price is mapped to 7 and goes first, and left_image is mapped to 1
        // and is passed as the NetImageView. The root RelativeLayout from slot 0 is the eighth
        // argument. The argument order must match the parent constructor, so changes to the table
        // must be matched here.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[6], (View) bindings[8], (NetImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TagsImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[3]);
        // rootLayout is read from the parent after its constructor has run. The tag is cleared
        // before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one binding pass, which only clears the flag.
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
        // Every id is reported as handled even though no variable exists and the value is not
        // kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so this never requests a
        // rebind.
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
