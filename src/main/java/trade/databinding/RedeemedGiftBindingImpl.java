/*
 * Binds the redeemed and gift overlay layout's five slots to its base class without any variables
 * or observed fields. The id map fills slots 1 to 4, and slot 0 is the root. All five are cast and
 * passed to the superclass, and a single locked dirty flag tracks a pending rebind.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class RedeemedGiftBindingImpl extends ItemCartPromotionOverlayGifBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits set at creation mean a rebind is reported pending. The constructor's invalidateAll
   * changes this to 1, and executeBindings changes it to 0.
   */
  public long mDirtyFlags = -1L;

  // View ids and their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.tv_redeemed, 1);
    sViewsWithIds.put(R.id.ll_redeemed_view, 2);
    sViewsWithIds.put(R.id.tv_gift, 3);
    sViewsWithIds.put(R.id.ll_gift_view, 4);
  }

  public RedeemedGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Five slots: the root in slot 0 and the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RedeemedGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed as 0, 4, 2, 3, 1 to follow the base constructor's order. Each cast must
    // match the view type in the layout.
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (LinearLayout)bindings[4],
        (LinearLayout)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
    // overlayLayout is an inherited field. Its tag is cleared before the root is tagged with this
    // binding.
    this.overlayLayout.setTag(null);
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
    // Reports every variable as handled, though this class keeps none.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
