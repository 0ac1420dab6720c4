/*
 * Concrete binding for item_courier_reward, with no bound variables: it locates the layout's
 * views, hands them to the typed fields, and keeps only a dirty flag that marks whether a rebind
 * is pending. The constructor maps the view tree into a three-slot array and then invalidates
 * once. executeBindings only clears the flag, because no expression updates any view.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public class CourierRewardItemBindingImpl extends CourierRewardItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each listed id gets the slot that the constructor reads, so
        // R.id.tv_reward_amount lands in slot 2 and becomes rewardAmountText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reward_text, 1);
        sViewsWithIds.put(R.id.tv_reward_amount, 2);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    // StateChangeflag values
    public long mDirtyFlags = -1L;
    public CourierRewardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CourierRewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 2 comes first as
        // rewardAmountText and slot 1 second as rewardText. The 0 means no observed fields are
        // tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Overwrites the initial -1 with 1, so hasPendingBindings reports true until the first
        // executeBindings resets the flag to 0.
        invalidateAll();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
