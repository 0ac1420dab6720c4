/*
 * Concrete binding for view_coupon_list_item_startup that is built from an array of root views
 * rather than a single root. It maps all of them into an eight-slot array once, passes those slots
 * up, and tags every root with itself. It has no variables; dirtyFlags, under the instance lock,
 * only tracks whether a rebind is pending.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public class ViewCouponListItemStartupBindingImpl extends ViewCouponListItemStartupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds ids for slots 1 to 7; slot 0 is rootLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at start, so the binding reads as pending until executeBindings runs.
   */
  public long dirtyFlags = -1L;

  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coupon_left, 1);
    sViewsWithIds.put(R.id.coupon_pro_money, 2);
    sViewsWithIds.put(R.id.tv_quota_remark, 3);
    sViewsWithIds.put(R.id.iv_logo, 4);
    sViewsWithIds.put(R.id.tv_display_name, 5);
    sViewsWithIds.put(R.id.coupon_effective_date, 6);
    sViewsWithIds.put(R.id.coupon_activity, 7);
  }

  public ViewCouponListItemStartupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings searches each view in roots; 8 is slot 0 for rootLayout plus the seven mapped
    // ids.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }

  public ViewCouponListItemStartupBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Only roots[0] is passed up as the binding's root view; couponActivity reads bindings[7]
    // because R.id.coupon_activity maps to 7, and rootLayout reads bindings[0].
    super(bindingComponent, roots[0], 0, (TextView) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[2], (NetImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (RelativeLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // Stores this binding on every view in roots, not just roots[0], so a lookup from any root
    // finds it.
    setRootTag(roots);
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
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and its value dropped.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole effect; no view is updated.
      this.dirtyFlags = 0L;
    }
  }
}
