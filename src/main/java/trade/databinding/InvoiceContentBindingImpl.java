/*
 * Binds the invoice content item layout's five slots with no variables or observed fields. The id
 * map covers slots 1 to 4. The constructor hands those four to the superclass and keeps slot 0,
 * the root RelativeLayout, in a field of its own. A dirty flag guarded by the instance lock
 * records whether a rebind is pending.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class InvoiceContentBindingImpl extends ItemInvoiceContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits start set, so hasPendingBindings is true from creation. invalidateAll then sets the
   * flag to 1, and executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;
  /**
   * Holds the slot 0 root view, which is not among the superclass constructor's arguments.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  // View ids and their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.invoice_content_check_iv, 1);
    sViewsWithIds.put(R.id.invoice_content_info_layout, 2);
    sViewsWithIds.put(R.id.invoice_content_title_tv, 3);
    sViewsWithIds.put(R.id.invoice_content_tip_tv, 4);
  }

  public InvoiceContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Five slots: the root in slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public InvoiceContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of numeric order, 1, 2, 4, 3, to match the superclass parameter order.
    // Each cast must match the layout's view type.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (RelativeLayout)bindings[2],
        (TextView)bindings[4], (TextView)bindings[3]);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered with the superclass, so no field change ever calls for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
