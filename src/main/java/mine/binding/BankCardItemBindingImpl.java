/*
 * Binds a card list item layout that has no bound variables. The static id table gives seven view
 * ids their slots in the array that mapBindings fills from the inflated tree, with slot 0 holding
 * the root. The constructor casts those slots and passes them to the superclass. The dirty-flag
 * methods then only record whether a rebind is pending, because executeBindings writes nothing to
 * the views.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public class BankCardItemBindingImpl extends DfCardListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number must match the cast in the three-argument constructor; for example,
        // card_bank_item_icon lands in bindings[2], which is passed on as the NetImageView.
        sViewsWithIds.put(R.id.real_card_layout, 1);
        sViewsWithIds.put(R.id.card_bank_item_icon, 2);
        sViewsWithIds.put(R.id.card_bank_item_title, 3);
        sViewsWithIds.put(R.id.card_no_layout, 4);
        sViewsWithIds.put(R.id.card_bank_item_num, 5);
        sViewsWithIds.put(R.id.tv_remove, 6);
        sViewsWithIds.put(R.id.add_card_layout, 7);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public BankCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root1) {
        // The array size 8 is the seven id slots plus slot 0 for the root.
        this(bindingComponent, root1, ViewDataBinding.mapBindings(bindingComponent, root1, 8, sIncludes, sViewsWithIds));
    }
    public BankCardItemBindingImpl(DataBindingComponent bindingComponent, View root1, Object[] bindings) {
        super(bindingComponent, root1, 0
            , (LinearLayout) bindings[7]
            , (NetImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[6]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then links this binding
        // to root1.
        this.rootLayout.setTag(null);
        setRootTag(root1);
        // Marks the binding dirty and requests a rebind, so the first pass clears the flag.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int index) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used. It replaces the all-ones initial value, which the
            // field initializer sets after the super constructor returns and before this call
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id while storing nothing, so setting a variable has no visible
        // effect.
        return true;
    }

    @Override 
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L; // clear all
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
