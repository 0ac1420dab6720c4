/*
 * Implements the pay_confirm_view handle. The short constructor scans the root once into a
 * nine-slot array. The long one casts slots 1 to 8 to the parent's view types, clears the root's
 * plain tag, tags the root with this binding and queues a first pass. No variable or observed
 * field feeds these views, so hasPendingBindings is the only state worth reading, and
 * executeBindings just clears it.
 */
package pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.pay.R;

/**
 * Concrete binding for pay_confirm_view: the views with ids fill slots 1 to 8, the root is slot 0.
 */
public class PayConfirmViewBindingImpl extends PayConfirmViewBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are the icons, 4 to 6 the texts, 7 the frame and 8 the progress view, matching
    // the cast order below.
    sViewsWithIds.put(R.id.card_pay_icon, 1);
    sViewsWithIds.put(R.id.card_recharge_icon, 2);
    sViewsWithIds.put(R.id.order_pay_icon, 3);
    sViewsWithIds.put(R.id.card_pay_text, 4);
    sViewsWithIds.put(R.id.card_recharge_text, 5);
    sViewsWithIds.put(R.id.order_pay_text, 6);
    sViewsWithIds.put(R.id.content_frame, 7);
    sViewsWithIds.put(R.id.progress_view, 8);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public PayConfirmViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root at 0 plus progress_view at slot 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public PayConfirmViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (com.df.module.pay.view.DPayConfirmProgress) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only a nonzero value matters to hasPendingBindings, so a single bit stands for everything.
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
