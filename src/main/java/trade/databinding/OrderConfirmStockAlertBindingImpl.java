/*
 * Binds the stock alert layout's four slots to its abstract base class with no variables or
 * observed fields. The id map fills slots 1 to 3. The base class gets those three, and the outer
 * root in slot 0 is kept in a separate field. The dirty flag records whether a rebind is pending.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class OrderConfirmStockAlertBindingImpl extends OrderConfirmListItemBinding3 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts as -1 so a rebind is pending before the constructor's invalidateAll sets it to 1.
   * executeBindings later sets it to 0.
   */
  public long mDirtyFlags = -1L;
  /**
   * The outer root from slot 0. It is a separate view from the inherited rootLayout, which
   * receives slot 1, the id order_confirm_stock_alert_root.
   */
  @NonNull
  public final LinearLayout rootLayout5;

  // View ids and their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.order_confirm_stock_alert_root, 1);
    sViewsWithIds.put(R.id.order_confirm_stock_alert, 2);
    sViewsWithIds.put(R.id.iv_arrow, 3);
  }

  public OrderConfirmStockAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public OrderConfirmStockAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in as 3, 2, 1 to match the base parameters arrowImage, alertText and rootLayout.
    super(bindingComponent, root, 0, (ImageView)bindings[3], (TextView)bindings[2],
        (LinearLayout)bindings[1]);
    this.rootLayout5 = (LinearLayout)bindings[0];
    this.rootLayout5.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable without storing it.
    return true;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given zero local fields, so no change is observed and none triggers a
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
