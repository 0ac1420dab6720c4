/*
 * A concrete data binding for a layout with a RelativeLayout root and five identified children,
 * which it hands to its VipRegistAndBindDialogBinding superclass. ViewDataBinding.mapBindings
 * fills a six-slot array: slot 0 is the root and slots 1 to 5 follow the numbers in viewsWithIds.
 * The constructor then unpacks that array. No variables are bound, so the dirty-flag cycle only
 * schedules a rebind and clears the flag.
 */
package mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class PhoneRegisterBinding extends VipRegistAndBindDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each id to its slot in the bindings array; every slot number must stay below the
        // count of 6 passed to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.icon_close, 1);
        viewsWithIds.put(R.id.text_tip, 2);
        viewsWithIds.put(R.id.et_phone_code, 3);
        viewsWithIds.put(R.id.tv_getcode, 4);
        viewsWithIds.put(R.id.button_regist_and_bind, 5);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public PhoneRegisterBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public PhoneRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. The views go in the order the superclass constructor
        // declares rather than slot order, so each index must match its cast type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.df.module.mine.view.TimeButton) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root view; setRootTag then links the root back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; requestRebind schedules executeBindings,
                // which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
