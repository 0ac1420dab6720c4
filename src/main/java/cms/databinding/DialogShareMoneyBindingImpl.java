/*
 * Concrete binding for dialog_share_money that finds its views once through mapBindings and has no
 * variables or expressions to evaluate. dirtyFlags is its only state: the constructor sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public class DialogShareMoneyBindingImpl extends DialogShareMoneyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the bindings array is kept for the root layout, so mapped ids start at 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings runs.
   */
  public long dirtyFlags = -1L;

  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share_background, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
  }

  public DialogShareMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0 plus the two ids mapped in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DialogShareMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes the slot its id maps to: R.id.btn_close maps to 2, so bindings[2] becomes
    // btnClose, while bindings[0] is rootLayout.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[0], (ImageView) bindings[1]);
    // Clears the tag mapBindings used to find the root layout, then records this binding on root
    // so later bind or getBinding calls return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Runs after the lock is released and schedules executeBindings instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as handled and its value is dropped.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view is updated here; clearing the flag is what turns hasPendingBindings false.
      this.dirtyFlags = 0L;
    }
  }
}
