/*
 * Concrete binding for dialog_quick_checkout that finds its five views once and carries no data
 * expressions. mapBindings fills a five-slot array. The second constructor passes the slots to the
 * superclass, keeps the root in rootLayout, registers itself on the root and forces a first
 * rebind. mDirtyFlags, guarded by the object's lock, is the only state the other methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class DialogQuickCheckoutBindingImpl extends DialogQuickCheckoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow the order of these put calls, not the superclass parameters, so iv_close
    // gets 2 and btn gets 3.
    sViewsWithIds.put(R.id.bg_image, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.btn, 3);
    sViewsWithIds.put(R.id.tv_shop_later, 4);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stays nonzero until executeBindings runs, and hasPendingBindings reports that as pending work.
   */
  public long mDirtyFlags = -1L;

  public DialogQuickCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogQuickCheckoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the superclass parameters: bgImage 1, btn 3, ivClose 2,
    // tvShopLater 4. Swapping 2 and 3 would throw ClassCastException, since a Button is not an
    // ImageView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Button) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        );
    // The root RelativeLayout is kept here because the superclass has no field for it.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
