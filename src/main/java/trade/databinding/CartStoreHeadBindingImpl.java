/*
 * Builds the CartStoreHeadBinding for a concrete inflated tree and tracks whether a rebind is
 * pending. The public constructor calls mapBindings to collect 21 views into a slot-indexed array.
 * The array constructor then hands them to the base class, clears the tags on the two tagged
 * containers, tags the root and calls invalidateAll. The layout has no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings update no view. mDirtyFlags only
 * records that a pass was requested, and executeBindings clears it.
 */
package trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class CartStoreHeadBindingImpl extends CartStoreHeadBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id go to slots 2 to 20. Slots 0 and 1 have no entry here; mapBindings finds
    // them by the binding tags written into the layout, which is why those tags are cleared after
    // mapping.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cart_store_shadow_divider, 2);
    sViewsWithIds.put(R.id.store_header_container, 3);
    sViewsWithIds.put(R.id.delivery_top_layout, 4);
    sViewsWithIds.put(R.id.cart_store_serviceable_tv, 5);
    sViewsWithIds.put(R.id.delivery_warning_layout, 6);
    sViewsWithIds.put(R.id.cart_store_warning_tv, 7);
    sViewsWithIds.put(R.id.free_shipping_head_view, 8);
    sViewsWithIds.put(R.id.pick_up_fee_head_layout, 9);
    sViewsWithIds.put(R.id.pick_up_fee_icon_layout, 10);
    sViewsWithIds.put(R.id.cart_head_pick_up_description, 11);
    sViewsWithIds.put(R.id.ll_store_title, 12);
    sViewsWithIds.put(R.id.order_tag_img, 13);
    sViewsWithIds.put(R.id.order_tag_text, 14);
    sViewsWithIds.put(R.id.ll_store_logo, 15);
    sViewsWithIds.put(R.id.cart_store_icon_img, 16);
    sViewsWithIds.put(R.id.cart_store_text, 17);
    sViewsWithIds.put(R.id.iv_arrow, 18);
    sViewsWithIds.put(R.id.enjoy_pay_layout, 19);
    sViewsWithIds.put(R.id.tv_enjoy_pay, 20);
  }

  public CartStoreHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array length and covers slots 0 to 20; a slot whose view is not found in the tree
    // stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public CartStoreHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. The first is slot
    // 11 (cart_head_pick_up_description) and the fourth is slot 0 (backgroundLayout). A misread
    // index binds the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (com.df.framework.views.NetImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[19]
        , (com.df.framework.views.FreeShippingHeadView) bindings[8]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[20]
        );
    // Clears the binding tags on slot 1 (contentLayout) and slot 0 (backgroundLayout) once they
    // have served for mapping. setRootTag then stores this binding on the root so
    // DataBindingUtil.getBinding(root) can find it.
    this.contentLayout.setTag(null);
    this.backgroundLayout.setTag(null);
    setRootTag(root);
    // Marks one pending pass and schedules it; with nothing to bind, that pass only resets
    // mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because the layout has no variables; any nonzero value means a pass
        // is due.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
    // reports true until that pass runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so a caller on another thread sees the latest
    // flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing; no variable exists to receive the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given a local field count of 0, so no observable is registered and there is no
    // change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags under the lock; there are no expressions, so no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
