/*
 * Concrete binding for homepage_list_item_view_child_new: it walks the view tree once with
 * mapBindings, fills an eighteen-slot array by view id, and passes those slots to the parent
 * constructor. With no variables or expressions, its only state is dirtyFlags, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the
 * instance lock.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.views.HomeNumberAddButton;

public class HomepageListItemViewChildNewBindingImpl extends HomepageListItemViewChildNewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds ids for slots 1 to 17; slot 0 belongs to the root layout, which has no entry here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at start, so the binding reads as pending until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_root, 1);
    sViewsWithIds.put(R.id.cart_ware_picture_iv, 2);
    sViewsWithIds.put(R.id.ware_status_tv, 3);
    sViewsWithIds.put(R.id.ware_tv_promotion, 4);
    sViewsWithIds.put(R.id.ware_presale_iv, 5);
    sViewsWithIds.put(R.id.ware_video_iv, 6);
    sViewsWithIds.put(R.id.bottom_layout, 7);
    sViewsWithIds.put(R.id.ware_divider_view, 8);
    sViewsWithIds.put(R.id.price_root, 9);
    sViewsWithIds.put(R.id.cart_ware_price_tv, 10);
    sViewsWithIds.put(R.id.ware_origin_price_tv, 11);
    sViewsWithIds.put(R.id.cart_ware_name_tv, 12);
    sViewsWithIds.put(R.id.corner_mark_root, 13);
    sViewsWithIds.put(R.id.ware_number_btn, 14);
    sViewsWithIds.put(R.id.ware_add_to_cart, 15);
    sViewsWithIds.put(R.id.btn_find_bottom, 16);
    sViewsWithIds.put(R.id.btn_ware_status, 17);
  }

  public HomepageListItemViewChildNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the root at slot 0 plus the seventeen mapped ids; a smaller count would leave the
    // higher slots out of the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public HomepageListItemViewChildNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts pick slots by id, not by argument position: btnFindBottom is the second view argument
    // but reads bindings[16], because R.id.btn_find_bottom maps to 16, while rootLayout reads
    // bindings[0].
    super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (Button) bindings[16], (Button) bindings[17], (TextView) bindings[12], (TagsImageView) bindings[2], (TextView) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[9], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (Button) bindings[15], (View) bindings[8], (HomeNumberAddButton) bindings[14], (TextView) bindings[11], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[6]);
    // Drops the tag mapBindings used to find the root layout, then stores this binding on root so
    // later lookups reuse it instead of mapping again.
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
    // Schedules executeBindings rather than running it inline, after the lock is released.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means observed changes never mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and its value ignored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view is touched; resetting the flags to 0 is what makes hasPendingBindings return
      // false.
      this.dirtyFlags = 0L;
    }
  }
}
