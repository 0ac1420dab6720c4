/*
 * Binds a layout whose ids tv_ticket_label and tv_ticket_value fill slots 1 and 2 of the
 * mapBindings array. Those two TextViews are handed to the ItemOrderPriceDetailBinding
 * constructor, while slot 0 is kept in this class as the LinearLayout root. Pending state lives in
 * mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings resets it to 0. There are no variables or observed
 * fields to apply.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

public class IncludeTicketInfoBinding extends ItemOrderPriceDetailBinding {
  
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 are passed to the parent constructor in that order, label then value.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_ticket_label, 1);
    sViewsWithIds.put(R.id.tv_ticket_value, 2);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Shares its name with the View parameter of both constructors, so inside them a bare root means
   * the parameter, not this field.
   */
  @NonNull
  public final LinearLayout root;

  public IncludeTicketInfoBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 is slot 0 plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public IncludeTicketInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    // Slot 0 is the only slot not in the id table, and the cast throws ClassCastException if that
    // view is not a LinearLayout.
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    // Passes the constructor's View parameter, which shadows the root field.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
