/*
 * Builds the concrete binding for order_courier_home_reward. mapBindings fills a six-slot array
 * from the tree, with slot 0 as the FrameLayout root, and the constructor hands the slots to the
 * base class by parameter. No expressions are evaluated, so the binding cycle only sets and clears
 * mDirtyFlags under a lock on this binding. Construction and invalidateAll request a rebind, and
 * executeBindings clears the flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.df.lib.ui.widget.DMLottieAnimationView;
import com.df.module.order.R;

public class CourierHomeRewardBindingImpl extends CourierHomeRewardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_custom_reward_amount, 2);
        sViewsWithIds.put(R.id.recycler_view_rewarded_number_of_people, 3);
        sViewsWithIds.put(R.id.tv_rewarded_number_of_people, 4);
        sViewsWithIds.put(R.id.lottie_animation_view, 5);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public CourierHomeRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CourierHomeRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fail at construction if the layout puts a view of another class at one of
        // these ids.
        super(bindingComponent, root, 0
            , (DMLottieAnimationView) bindings[5]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is cleared here. setRootTag
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and keeps no value.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling never happens while the flag is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, because the flag starts at -1, until the first
            // executeBindings, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, as the count of 0 passed to
        // super shows.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work this binding has to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
