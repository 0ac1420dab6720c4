/*
 * Concrete binding for cart_floating_layout that locates its views once and writes no data into
 * them afterwards. The short constructor collects the views with mapBindings into a three-slot
 * array and delegates to the long one. The long one hands the slots to the superclass, attaches
 * this binding to the root and marks it dirty. executeBindings, hasPendingBindings and
 * invalidateAll share mDirtyFlags under the object's lock, and a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class CartFloatingLayoutBindingImpl extends CartFloatingLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 belongs to the root, so these ids take slots 1 and 2, and mapBindings is asked for 3
    // slots in all.
    sViewsWithIds.put(R.id.cart_floating_icon, 1);
    sViewsWithIds.put(R.id.cart_floating_icon_count_tv, 2);
  }

  /**
   * All bits start set, so the binding reads as pending even before the constructor's
   * invalidateAll replaces this value with 1.
   */
  public long mDirtyFlags = -1L;

  public CartFloatingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CartFloatingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root RelativeLayout from slot 0 becomes cartFloatingRoot; the 0 means no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    // Drops the tag mapBindings used to recognise the root; setRootTag then stores this binding on
    // the root view.
    this.cartFloatingRoot.setTag(null);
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
    // Reports true for any id and keeps nothing, as executeBindings reads no variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
