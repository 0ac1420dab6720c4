/*
 * Binds the checkout invoice view's seven slots to the fields of its abstract base class. The id
 * map fills slots 1 to 6, and slot 0 is the root RelativeLayout, which this class keeps itself.
 * There are no variables or observed fields, and a single locked flag tracks a pending rebind.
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

public class InvoiceTitleBindingImpl extends ViewCheckoutInvoiceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Begins with every bit set, so a rebind is pending until executeBindings clears it.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout rootLayout;

  // View ids and their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.invoice_laber_tv, 1);
    sViewsWithIds.put(R.id.invoice_arrow_iv, 2);
    sViewsWithIds.put(R.id.invoice_empty_tv, 3);
    sViewsWithIds.put(R.id.invoice_title_layout, 4);
    sViewsWithIds.put(R.id.invoice_title_tv, 5);
    sViewsWithIds.put(R.id.invoice_tip_tv, 6);
  }

  public InvoiceTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Seven slots: slot 0 for the root, and 1 to 6 from the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public InvoiceTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps slots to base fields as follows: 2 to arrowImage, 3 to emptyText, 1 to labelText, 6 to
    // tipText, 4 to titleLayout and 5 to titleText. Changing the id map means updating these
    // indices together.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[3],
        (TextView)bindings[1], (TextView)bindings[6], (LinearLayout)bindings[4],
        (TextView)bindings[5]);
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clears the root view's tag before the root is tagged as belonging to this binding.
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
    // Accepts any variable id by returning true, and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No variables or fields feed the views, so execution only marks the binding clean.
      this.mDirtyFlags = 0L;
    }
  }
}
