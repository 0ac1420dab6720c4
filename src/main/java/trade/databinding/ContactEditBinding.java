/*
 * Concrete binding whose root RelativeLayout is kept as mboundView0. Ten more views, found by id,
 * are handed to the CartEditUserDialogBinding constructor: a plain View, a NestedScrollView, two
 * LinearLayouts, two EditTexts and four TextViews. mapBindings fills an 11-slot array using the id
 * table in the static block. Nothing is bound from data, so invalidateAll, executeBindings and
 * hasPendingBindings just set, clear and test mDirtyFlags under the object's lock.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

// -----------------  ContactEditBinding -------------------
public class ContactEditBinding extends CartEditUserDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_name_title, 2);
        sViewsWithIds.put(R.id.tv_edit_name, 3);
        sViewsWithIds.put(R.id.tv_phone_title, 4);
        sViewsWithIds.put(R.id.ll_phone_view, 5);
        sViewsWithIds.put(R.id.ll_phone_area_code, 6);
        sViewsWithIds.put(R.id.tv_phone_area, 7);
        sViewsWithIds.put(R.id.tv_edit_phone, 8);
        sViewsWithIds.put(R.id.tv_update_btn, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ContactEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ContactEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type. For example, R.id.tv_edit_name maps to slot 3 and is
        // cast to EditText, so the layout must declare that view as an EditText or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
