/*
 * Implements the pay result order info handle. A four-slot array built in one scan holds the root,
 * plus title_view, price_view and content_view at slots 1 to 3, which the long constructor casts
 * to TextView. The root's plain tag is cleared and replaced by a tag pointing at this binding,
 * then invalidateAll sets mDirtyFlags to 1 and asks for a rebind. executeBindings has no views to
 * update and only zeroes the word.
 */
package pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.pay.R;

/**
 * Concrete binding for item_pay_res_order_info: the views with ids fill slots 1 to 3, the root is slot 0.
 */
public class PaymentResultOrderInfoBindingImpl extends PaymentResultOrderInfoBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.price_view, 2);
    sViewsWithIds.put(R.id.content_view, 3);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public PaymentResultOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one more than content_view's slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public PaymentResultOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
      // True from construction until the queued pass runs executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
