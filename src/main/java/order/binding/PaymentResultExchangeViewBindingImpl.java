/*
 * Concrete binding for the payment result exchange view. mapBindings collects the logo, name and
 * address views into a four-slot array; the parent receives those three, and the root LinearLayout
 * stays here. No variables exist, so the rebind cycle only sets dirtyFlags in invalidateAll and
 * clears it in executeBindings, both under the instance lock.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public class PaymentResultExchangeViewBindingImpl extends PaymentResultExchangeViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * niv_shop_logo, tv_shop_name and shop_shop_address take slots 1 to 3. The address in slot 3 is
   * passed to the parent before the name in slot 2.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.niv_shop_logo, 1);
    sViewsWithIds.put(R.id.tv_shop_name, 2);
    sViewsWithIds.put(R.id.shop_shop_address, 3);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public PaymentResultExchangeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public PaymentResultExchangeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.df.framework.views.NetImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id, and the variable is not stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings report false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
