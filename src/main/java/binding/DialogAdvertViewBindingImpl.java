/*
 * Binds dialog_advert_view, which has no variables or expressions. mapBindings fills a three-slot
 * array from the root and the two id-mapped views, and the constructor hands slots 1 and 2 to the
 * superclass. The dirty-flag methods only track whether a rebind is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.pay.R;

/**
 * Concrete binding for dialog_advert_view: the views with ids fill slots 1 to 2, the root is slot 0.
 */
public class DialogAdvertViewBindingImpl extends DialogAdvertViewBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_image, 1);
    sViewsWithIds.put(R.id.close_icon, 2);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
   * executeBindings clears it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public DialogAdvertViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root in slot 0, plus ad_image and close_icon as sViewsWithIds
    // places them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DialogAdvertViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.df.framework.views.NetImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags, so hasPendingBindings turns false; no view is written.
      mDirtyFlags = 0;
    }
  }
}
