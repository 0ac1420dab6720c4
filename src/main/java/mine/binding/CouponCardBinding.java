/*
 * Binds the coupon card layout to the view fields declared by CardPackageViewHolderBinding. The
 * first constructor has mapBindings collect the root and eleven views with ids into a twelve-slot
 * array, then delegates to the second constructor. The second constructor hands the views to the
 * superclass, attaches this binding to the root and requests a first rebind. The layout has no
 * variables and no observed fields, so the dirty flag is the only state: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class CouponCardBinding extends CardPackageViewHolderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the ids take slots 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_top_layout, 1);
        sViewsWithIds.put(R.id.text_label_remain, 2);
        sViewsWithIds.put(R.id.text_card_balance, 3);
        sViewsWithIds.put(R.id.text_total_money_label, 4);
        sViewsWithIds.put(R.id.text_total_money, 5);
        sViewsWithIds.put(R.id.text_use_detail, 6);
        sViewsWithIds.put(R.id.card_item_view_line, 7);
        sViewsWithIds.put(R.id.text_card_type_name_no, 8);
        sViewsWithIds.put(R.id.text_dead_line, 9);
        sViewsWithIds.put(R.id.text_remind_days, 10);
        sViewsWithIds.put(R.id.icon_invalid, 11);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public CouponCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slot 0 plus the eleven mapped slots, so index 11 (icon_invalid) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CouponCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. Slot 7
        // (card_item_view_line) comes first as an ImageView, and slot 3 (text_card_balance) is the
        // fourth argument as a TextView. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag, so hasPendingBindings stays true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no binding expressions, so a rebind only marks the binding clean.
                mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means work is pending; requestRebind then schedules
            // executeBindings, which resets the flag to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers take, so a concurrent invalidateAll
            // is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returning false tells the runtime that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

}
