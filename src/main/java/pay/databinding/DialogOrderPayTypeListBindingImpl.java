/*
 * Fills the pay type dialog handle. A three-slot array built in one scan holds the root at 0, the
 * ExpandableListView at 1 and the cancel ImageView at 2, and the long constructor passes slots 1
 * and 2 to the parent in that order. Binding state lives in mDirtyFlags, guarded by the instance
 * lock, and with no variables the bind pass only clears it.
 */
package pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.pay.R;

/**
 * Concrete binding for dialog_order_pay_type_list: the views with ids fill slots 1 to 2, the root is slot 0.
 */
public class DialogOrderPayTypeListBindingImpl extends DialogOrderPayTypeListBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pay_type_list_view, 1);
    sViewsWithIds.put(R.id.cancel_view, 2);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public DialogOrderPayTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is one more than cancel_view's slot, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DialogOrderPayTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ExpandableListView) bindings[1]
        , (android.widget.ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first pass once the root carries this binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and nothing is kept.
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
