/*
 * Concrete binding that connects the stamp time layout's six id-bearing views, plus the root
 * itself, to the VoucherRedeemItemBinding parent type. mapBindings fills a seven-slot array from
 * the id table, and the constructor casts each slot into the parent's constructor arguments.
 * Unlike the other Impl bindings shown, it keeps no separate root field, because the root in slot
 * 0 is passed to the parent as a LinearLayout. A one-bit dirty flag tracks pending rebinds, and
 * executing them only clears that flag.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class StampTimeBindingImpl extends VoucherRedeemItemBinding {

    // Mapping between a view's id and the index of the bind-able field
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 1 through 6 for the mapped views; slot 0 holds the root.
     */
    @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_stamp_count, 1);
    sViewsWithIds.put(R.id.ll_time_view, 2);
    sViewsWithIds.put(R.id.tv_stamp_time, 3);
    sViewsWithIds.put(R.id.tv_reference_number, 4);
    sViewsWithIds.put(R.id.tv_voucher_display_name, 5);
    sViewsWithIds.put(R.id.tv_voucher_qty, 6);
  }
  /**
   * -1 means every bit is dirty until the constructor's invalidateAll sets it to exactly 1.
   */
  public long mDirtyFlags = -1L;

  public StampTimeBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // Seven slots: the root at index 0 plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
    public StampTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's order. Slot 2 (ll_time_view) comes first, slot 0
      // (the root) second, and then the TextViews in slots 4, 1, 3, 5 and 6.
      super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tag on the parent's llRight view, then setRootTag links the root view to this
        // binding.
        this.llRight.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variable id is accepted and its value dropped.
        return true;
    }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
