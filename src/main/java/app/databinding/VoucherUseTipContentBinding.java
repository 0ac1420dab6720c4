/*
 * Fills VoucherUseTipBinding from an inflated view and keeps the LinearLayout root as its own
 * field. mapBindings reads the tree into four slots, slot 0 for the root and slots 1 to 3 for
 * tv_title, iv_close and pro_item_img, and the constructor casts those into the superclass fields.
 * invalidateAll, executeBindings and hasPendingBindings share one dirty flag, which is set to 1 on
 * invalidate and 0 after executing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class VoucherUseTipContentBinding extends VoucherUseTipBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.pro_item_img, 3);
  }

  public VoucherUseTipContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  public VoucherUseTipContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is image, closeButton, tipText, so iv_close (slot 2) becomes image,
    // pro_item_img (slot 3) becomes closeButton and tv_title (slot 1) becomes tipText.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[3], (TextView)bindings[1]
        );
    this.rootLayout = (LinearLayout)bindings[0];
    // Clears the tag that placed the root in slot 0, before setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0l;
    }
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
      dirtyFlags = 1L;
    }
    // requestRebind asks ViewDataBinding to schedule an executeBindings pass rather than running
    // it inline here.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
