/*
 * Builds the concrete binding for the order detail content layout by mapping seven view ids, plus
 * the root, into an eight-slot array and casting each slot to its field. The layout has no
 * variables or observed fields, so the dirtyFlags bookkeeping only tracks whether a rebind is
 * pending, and executeBindings has nothing to evaluate.
 */
package order.binding;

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

import com.df.module.order.R;
import com.df.module.order.view.OrderDetailOrderInfoItem;
import com.df.module.order.view.OrderDetailStampInfoItem;
import com.df.module.order.view.OrderDetailStoreWaresItem;

public class IncludeOrderDetailContentBindingImpl extends IncludeOrderDetailContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Each id maps to its slot in the array filled by mapBindings. Slot 0 is left for the root,
    // which is why numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_detail_store_wares_item, 1);
    sViewsWithIds.put(R.id.ll_nps_servery, 2);
    sViewsWithIds.put(R.id.iv_mark, 3);
    sViewsWithIds.put(R.id.tv_nps_submit_feedback, 4);
    sViewsWithIds.put(R.id.tv_nps_content, 5);
    sViewsWithIds.put(R.id.order_detail_ware_orderinfo_item, 6);
    sViewsWithIds.put(R.id.order_detail_stamp_info, 7);
  }

  /**
   * Root of the inflated tree, taken from slot 0. This type exposes it here because the parent
   * type has no field for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  // runtime flags
  public long dirtyFlags = -1l;

  public IncludeOrderDetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids registered above. Adding a view id would need both
    // a new put and a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public IncludeOrderDetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (OrderDetailStampInfoItem) bindings[7]
        , (OrderDetailStoreWaresItem) bindings[1]
        , (OrderDetailOrderInfoItem) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, now that the views are resolved.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings resets the flags
        // to 0.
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
    // Returns false for every id because this binding observes no fields, as the zero field count
    // passed to super shows.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted without storing anything.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind, and it is done under the same lock that
        // invalidateAll takes.
        this.dirtyFlags = 0;
    }
  }
}
