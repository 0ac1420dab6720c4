/*
 * Builds the OrderConfirmAddressInfoItemBinding for an inflated tree. mapBindings fills a 19-slot
 * array, and the array constructor passes the views to the base class, clears the root's mapping
 * tag, tags the root with this binding and requests a first pass. The layout declares no variables
 * or observed fields, so the rest only keeps mDirtyFlags. invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it without touching any view.
 */
package trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class OrderConfirmAddressInfoItemBindingImpl extends OrderConfirmAddressInfoItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to its slot, 1 to 18. Slot 0 is the root, addressInfoContainer.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_voucher_tip, 1);
    sViewsWithIds.put(R.id.view_un_link, 2);
    sViewsWithIds.put(R.id.order_confirm_has_address_layout, 3);
    sViewsWithIds.put(R.id.order_tag_img, 4);
    sViewsWithIds.put(R.id.order_tag_text, 5);
    sViewsWithIds.put(R.id.pick_up_store_name, 6);
    sViewsWithIds.put(R.id.order_confirm_address_detail, 7);
    sViewsWithIds.put(R.id.order_confirm__address_change, 8);
    sViewsWithIds.put(R.id.pick_up_time_layout, 9);
    sViewsWithIds.put(R.id.pick_up_time_tips, 10);
    sViewsWithIds.put(R.id.pick_up_time_description, 11);
    sViewsWithIds.put(R.id.pick_up_user_edit, 12);
    sViewsWithIds.put(R.id.order_confirm_address_info, 13);
    sViewsWithIds.put(R.id.order_confirm_address_name, 14);
    sViewsWithIds.put(R.id.order_confirm_address_phone, 15);
    sViewsWithIds.put(R.id.order_confirm_address_empty_tips, 16);
    sViewsWithIds.put(R.id.view_link_yuu, 17);
    sViewsWithIds.put(R.id.view_coupon, 18);
  }

  public OrderConfirmAddressInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 covers slots 0 to 18: the root fills slot 0 and ids fill 1 to 18. A slot whose view is
    // not in the tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public OrderConfirmAddressInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, the
    // last one, unLinkYuuView, is slot 2. Both YuuMemberViews (slots 17 and 2) share a type, so a
    // swap still compiles.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (com.df.module.trade.view.check.CheckoutCouponView) bindings[18]
        , (com.df.framework.views.YuuMemberView) bindings[17]
        , (com.df.framework.views.YuuMemberView) bindings[2]
        );
    // Clears the plain tag used to locate the root during mapping. setRootTag then stores the
    // binding under its own key so DataBindingUtil.getBinding(root) returns it.
    this.addressInfoContainer.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules a pass, so hasPendingBindings is true from construction until that
    // pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there is one thing to mark, the whole binding; no variable
        // has its own bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock so a read from another thread sees the value set by invalidateAll
      // or executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing; the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable is registered and this never reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole pass; there are no expressions to push into views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
