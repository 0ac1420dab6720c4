/*
 * Concrete binding for gift_item_child_view: the constructor collects fourteen views by id, passes
 * thirteen of them to the parent as typed fields and keeps the ConstraintLayout root. With no
 * variables or observed fields, the binding cycle afterwards only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;
import com.df.framework.views.promotion.PromotionNumberAddButton;

public class GiftItemChildViewBindingImpl extends GiftItemChildViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each layout id gets a slot from 1 to 13 in the array mapBindings fills, slot 0 being the
    // root; the constructor reads the views back by these slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.tv_ware_status, 2);
    sViewsWithIds.put(R.id.tv_product_name, 3);
    sViewsWithIds.put(R.id.tv_product_spec, 4);
    sViewsWithIds.put(R.id.tv_price, 5);
    sViewsWithIds.put(R.id.tv_origin_price, 6);
    sViewsWithIds.put(R.id.tv_price2, 7);
    sViewsWithIds.put(R.id.btn_select, 8);
    sViewsWithIds.put(R.id.btn_number, 9);
    sViewsWithIds.put(R.id.leftView, 10);
    sViewsWithIds.put(R.id.topView, 11);
    sViewsWithIds.put(R.id.bottomView, 12);
    sViewsWithIds.put(R.id.tv_count, 13);
  }

  public GiftItemChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots is the root plus the 13 ids above; an id not found in the inflated view leaves its
    // slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public GiftItemChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked trace: R.id.tv_count was given slot 13, and bindings[13] is the seventh view
    // argument, so it becomes tvCount; likewise slot 1, R.id.image_view, is cast to NetImageView
    // for imageView.
    super(bindingComponent, root, 0, (View) bindings[12], (PromotionNumberAddButton) bindings[9], (Button) bindings[8], (NetImageView) bindings[1], (View) bindings[10], (View) bindings[11], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object object) {
    return true;
  }
}
