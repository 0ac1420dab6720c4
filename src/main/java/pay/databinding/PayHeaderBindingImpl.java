/*
 * Fills the PayHeaderBinding fields from the view_pay_header tree and keeps a dirty-flag word for
 * rebinding. mapBindings builds an 8-slot array in which slot 0 is the root LinearLayout and slots
 * 1 to 7 follow sViewsWithIds; the constructor casts each slot to the type the parent constructor
 * expects. Having no variables, the binding only clears its flags in executeBindings.
 */
package pay.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.df.module.pay.R;

public class PayHeaderBindingImpl extends PayHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, not the field order in PayHeaderBinding:
        // R.id.pay_header_origin_price is slot 3 but the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_header_pay_count_down, 1);
        sViewsWithIds.put(R.id.pay_header_total_price, 2);
        sViewsWithIds.put(R.id.pay_header_origin_price, 3);
        sViewsWithIds.put(R.id.pay_header_random_discount, 4);
        sViewsWithIds.put(R.id.pay_header_place_view, 5);
        sViewsWithIds.put(R.id.pay_hk_tips, 6);
        sViewsWithIds.put(R.id.tips_img, 7);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * -1 marks every bit dirty so hasPendingBindings returns true until executeBindings runs;
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PayHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root plus the seven ids above; adding an id requires raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PayHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's views: slot 5 is only cast to View, slot 6 must be a
        // RelativeLayout and slot 7 an AppCompatImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (AppCompatImageView) bindings[7]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view so the
        // view maps back to it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit, then requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No fields are observed (local field count 0), so this never requests a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }
}
