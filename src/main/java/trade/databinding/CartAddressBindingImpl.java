/*
 * Binds the cart address layout's fifteen views by slot, with no data variables or observed
 * fields. The static map assigns view ids to slots 1 to 14. The two-argument constructor has the
 * library fill a slot array from the root, and the other constructor hands the typed views to the
 * superclass. A single dirty flag records whether a rebind is pending: it is set on construction
 * and cleared by executeBindings.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;
import com.df.module.trade.view.cart.CartPickUpAddressView;

public class CartAddressBindingImpl extends ItemCartAddressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs. The
   * flag then goes from -1 to 1 after the constructor's invalidateAll, and to 0 after
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  // View ids and their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.cart_address_layout, 1);
    sViewsWithIds.put(R.id.cart_address_location_img, 2);
    sViewsWithIds.put(R.id.address_login_layout, 3);
    sViewsWithIds.put(R.id.cart_address_edit_arraw_img, 4);
    sViewsWithIds.put(R.id.address_login_detail_tv, 5);
    sViewsWithIds.put(R.id.address_user_info_layout, 6);
    sViewsWithIds.put(R.id.address_name_tv, 7);
    sViewsWithIds.put(R.id.address_tel_tv, 8);
    sViewsWithIds.put(R.id.address_view_pick_up_layout, 9);
    sViewsWithIds.put(R.id.address_view_pick_up_time_layout, 10);
    sViewsWithIds.put(R.id.address_view_pick_up_store_time, 11);
    sViewsWithIds.put(R.id.address_view_pick_up_description, 12);
    sViewsWithIds.put(R.id.only_delivery_item_click, 13);
    sViewsWithIds.put(R.id.only_delivery_item_tip, 14);
  }

  public CartAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Fifteen slots: slot 0 holds the root layout, which is not in the id map, and slots 1 to 14
    // follow the map above. The count must stay one more than the highest mapped slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public CartAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. Each cast must match
    // the view type the layout gives that slot, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0, (TextView)bindings[5], (RelativeLayout)bindings[3],
        (TextView)bindings[7], (TextView)bindings[8], (LinearLayout)bindings[6],
        (TextView)bindings[12], (CartPickUpAddressView)bindings[9], (TextView)bindings[11],
        (LinearLayout)bindings[10], (TextView)bindings[4], (RelativeLayout)bindings[1],
        (ImageView)bindings[2], (LinearLayout)bindings[0], (RelativeLayout)bindings[13],
        (TextView)bindings[14]);
    // Clears the tag of the inherited bottomLayout view, then tags the root as belonging to this
    // binding.
    this.bottomLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable as accepted without storing it, because this class has no variable
    // fields to hold one.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given zero local fields, so no observed field can change and no rebind is
    // triggered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
