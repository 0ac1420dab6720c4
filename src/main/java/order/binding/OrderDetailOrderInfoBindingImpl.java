/*
 * Maps the order info layout into a three-slot array: the root, then the two views passed to the
 * base type. It also keeps the root as rootLayout. There are no variables or observed fields, so
 * invalidating only sets a dirty bit, and executing only clears it.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public class OrderDetailOrderInfoBindingImpl extends OrderDetailOrderInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 follow the root's slot 0.
    sViewsWithIds.put(R.id.tv_action_courier_home, 1);
    sViewsWithIds.put(R.id.ll_bill_container, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // runtime flags
  public long dirtyFlags = -1l;

  public OrderDetailOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root plus the two registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public OrderDetailOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the tag mapBindings relied on, once the views are in place.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so a later bind call returns it.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a rebind as pending. hasPendingBindings reads this value under the same lock.
        dirtyFlags = 0x1l;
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
  public boolean onFieldChange(int localFieldId, Object _variable, int _variableId) {
    // No observed fields exist, so no change can dirty this binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id without storing a value.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags completes execution, because there are no expressions to apply.
        this.dirtyFlags = 0;
    }
  }
}
