/*
 * Binds a layout with two text views and a NumberPicker under a LinearLayout root, using the
 * CartPhoneAreaDialogBinding parent type. mapBindings fills a four-slot array from the id table.
 * The constructor hands slots 1, 2 and 3 to the parent, keeps slot 0 as root, then marks the
 * binding dirty. With no variables declared, a rebind only clears the flag.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class NumberPickerDialogBindingImpl extends CartPhoneAreaDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_cancel, tv_confirm and view_picker go to slots 1, 2 and 3, which the constructor
        // reads as TextView, TextView and NumberPicker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.view_picker, 3);
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout root;

    public NumberPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NumberPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (tv_cancel) is the first view argument to the parent and slot 2 (tv_confirm) is
        // the second. Both are TextView, so only this order keeps them apart.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (NumberPicker) bindings[3]
            );
        // The root is held here because the parent constructor takes no argument for it.
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        // Takes dirtyFlags from -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag. The picker and text views are not touched here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
