/*
 * Concrete binding for the order-for-shop item layout. mapBindings walks the inflated tree into a
 * fourteen-slot array; the thirteen id-mapped views go to the parent constructor and the root is
 * kept as rootLayout. No variables or observable fields exist, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only resets a single bit.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;
import com.df.module.order.view.BtnsListCotainer;
import com.df.module.order.view.MTCardTipView;

public class OrderShopItemBindingImpl extends OrderShopItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 through 13 are not in the parent's field order. For example, tv_order_price sits in
   * slot 7 but is passed as the ninth constructor argument, after status from slot 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_item_info, 1);
    sViewsWithIds.put(R.id.netimgview_shop_logo, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.tv_ware_ellipsis, 6);
    sViewsWithIds.put(R.id.tv_order_price, 7);
    sViewsWithIds.put(R.id.tv_order_price_des, 8);
    sViewsWithIds.put(R.id.tv_shop_total, 9);
    sViewsWithIds.put(R.id.mask_fl, 10);
    sViewsWithIds.put(R.id.mtcard_tip_view, 11);
    sViewsWithIds.put(R.id.view_line, 12);
    sViewsWithIds.put(R.id.btns_list_cotainer, 13);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags;

  public OrderShopItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array length: slot 0 for the root plus thirteen mapped ids, so the largest index,
    // 13, stays in range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public OrderShopItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BtnsListCotainer) bindings[13]
        , (FrameLayout) bindings[10]
        , (MTCardTipView) bindings[11]
        , (NetImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (View) bindings[12]
        );
    this.mDirtyFlags = -1L;
    // The root is read from slot 0 after super returns. It is a LinearLayout field here, separate
    // from orderItemInfo in slot 1.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use, so the
    // answer reflects their latest write even when a rebind runs on another thread.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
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
