/*
 * Fills the PayCustomInputBinding fields from the pay_custom_input tree and tracks whether a
 * rebind is pending. mapBindings returns a 13-slot array: slot 0 is the root LinearLayout and
 * slots 1 to 12 come from sViewsWithIds, and the constructor hands them to the parent constructor
 * in its parameter order. No variables or observed fields exist, so executeBindings only clears
 * mDirtyFlags.
 */
package pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.pay.R;
import com.df.module.pay.view.PasswordInputView;

public class PayCustomInputBindingImpl extends PayCustomInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are not in digit order: input1 to input9 take slots 2 to 10 and input0 takes slot
        // 11, so R.id.input0 lands in bindings[11], which the constructor passes as input0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toggleView, 1);
        sViewsWithIds.put(R.id.input1, 2);
        sViewsWithIds.put(R.id.input2, 3);
        sViewsWithIds.put(R.id.input3, 4);
        sViewsWithIds.put(R.id.input4, 5);
        sViewsWithIds.put(R.id.input5, 6);
        sViewsWithIds.put(R.id.input6, 7);
        sViewsWithIds.put(R.id.input7, 8);
        sViewsWithIds.put(R.id.input8, 9);
        sViewsWithIds.put(R.id.input9, 10);
        sViewsWithIds.put(R.id.input0, 11);
        sViewsWithIds.put(R.id.delete, 12);
    }

    /**
     * Starts at -1, every bit set, so a binding counts as pending until the first executeBindings;
     * invalidateAll then sets only 0x1.
     */
    public long mDirtyFlags = -1L;

    public PayCustomInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve ids in sViewsWithIds; a new id needs both a new
        // table entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PayCustomInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; slot 12 holds the R.id.delete view and
        // becomes deleteButton, slot 1 becomes toggleView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (PasswordInputView) bindings[11]
            , (PasswordInputView) bindings[2]
            , (PasswordInputView) bindings[3]
            , (PasswordInputView) bindings[4]
            , (PasswordInputView) bindings[5]
            , (PasswordInputView) bindings[6]
            , (PasswordInputView) bindings[7]
            , (PasswordInputView) bindings[8]
            , (PasswordInputView) bindings[9]
            , (PasswordInputView) bindings[10]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        // keypadLayout is the root from slot 0, so its plain tag is cleared before setRootTag
        // stores this binding on the root view.
        this.keypadLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind pass, which here only resets the flags to zero.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }
}
