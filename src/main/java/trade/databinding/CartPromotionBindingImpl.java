/*
 * Binds the four-view cart offers prompt layout. It has no variables and no observed fields, so
 * its only state is a flag for a pending rebind. The id map fills slots 1 to 3, slot 0 is the
 * root, and the constructor casts each slot before passing it up.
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
import com.df.module.trade.view.cart.promotion.ExpandableLinearLayout;

public class CartPromotionBindingImpl extends CartOffersResultPromptBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Every bit is set, so a pending rebind is reported until executeBindings zeroes the flag. The
   * constructor's invalidateAll first narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  // View ids and their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.expandable_layout, 2);
    sViewsWithIds.put(R.id.expand_button, 3);
  }

  public CartPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Four slots, one more than the highest mapped slot, 3. The root takes slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CartPromotionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[3], (ExpandableLinearLayout)bindings[2],
        (TextView)bindings[1], (LinearLayout)bindings[0]);
    // Slot 0, the root LinearLayout, becomes rootLayout. Its tag is cleared before the root is
    // tagged with this binding.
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
    // Any variable is reported as handled, though nothing is stored.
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
