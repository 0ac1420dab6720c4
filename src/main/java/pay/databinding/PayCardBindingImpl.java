/*
 * Fills the PayCardBinding fields from the inflated view_pay_card tree and keeps a dirty-flag word
 * for rebinding. The constructor gets an array from mapBindings, where slot 0 is the root
 * RelativeLayout and slots 1 to 4 follow the sViewsWithIds table, then casts each slot into the
 * matching PayCardBinding field. No variables or observable fields exist, so a rebind pass only
 * resets mDirtyFlags to zero.
 */
package pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.pay.R;

public class PayCardBindingImpl extends PayCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is never used here because the constructor reads slot 0 as the root; the numbers
        // 1 to 4 are the array slots the second constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_icon_iv, 1);
        sViewsWithIds.put(R.id.card_used_iv, 2);
        sViewsWithIds.put(R.id.card_name_tv, 3);
        sViewsWithIds.put(R.id.card_no_tv, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout root;

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings;
     * invalidateAll narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public PayCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: one slot for the root plus the four ids in sViewsWithIds, so adding
        // an id means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PayCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: R.id.card_name_tv sits in slot 3 and becomes
        // cardName, while slot 2 (R.id.card_used_iv) becomes cardUsed.
        super(bindingComponent, root, 0
            , (NetImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on the root so the
        // same view maps back to it.
        this.root.setTag(null);
        setRootTag(root);
        // Starts the first rebind pass, which here only clears the dirty flags.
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
            // Any nonzero value, including the starting -1, counts as a pending binding.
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
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }
}
