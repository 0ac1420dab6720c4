/*
 * Resolves the pick-up code row's views into a ten-slot array and passes each cast slot to the
 * base constructor, with slot 0 as the root. The layout declares no variables or observed fields.
 * dirtyFlags only marks a pending rebind, and executeBindings just clears it.
 */
package order.binding;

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
import com.df.framework.views.garvovo.ComboWareView;
import com.df.module.order.R;

public class ItemOrderPickUpCodeBindingImpl extends ItemOrderPickUpCodeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot numbers run from 1 to 9 because slot 0 is kept for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_item_top_line, 1);
    sViewsWithIds.put(R.id.order_item_content_layout, 2);
    sViewsWithIds.put(R.id.pro_item_img, 3);
    sViewsWithIds.put(R.id.rl_ware_info, 4);
    sViewsWithIds.put(R.id.order_single_pro_name, 5);
    sViewsWithIds.put(R.id.ll_ware_combo_container, 6);
    sViewsWithIds.put(R.id.rl_price, 7);
    sViewsWithIds.put(R.id.order_detail_pro_count, 8);
    sViewsWithIds.put(R.id.order_single_pro_price, 9);
  }

  // runtime flags
  public long dirtyFlags = -1l;

  public ItemOrderPickUpCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots hold the root plus the nine ids above, so the count must grow with any added id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ItemOrderPickUpCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComboWareView) bindings[6]
        , (TextView) bindings[8]
        , (RelativeLayout) bindings[2]
        , (View) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (NetImageView) bindings[3]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[0]
        );
    // rootLayout is already set at this point because the super call assigned it from bindings[0].
    // That is why this line must come after the super call.
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero value, so hasPendingBindings reports true until executeBindings runs.
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _variable, int _variableId) {
    // With no observed fields, no change can ever mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps no value.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing else is bound, so resetting the flags under the lock finishes the pass.
        this.dirtyFlags = 0;
    }
  }
}
