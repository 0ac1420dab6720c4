/*
 * Builds the NavigationCartBinding fields from an inflated view. mapBindings fills three slots,
 * slot 0 with the root and slots 1 and 2 with the shopcart_icon and tv_cart_num views, and the
 * constructor casts them into root, icon and badge. There are no variables or observables, so the
 * only state is the dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.UnreadCountTextView;

public class NavigationCartItemBinding extends NavigationCartBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.shopcart_icon, 1);
    sViewsWithIds.put(R.id.tv_cart_num, 2);
  }

  public NavigationCartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 3 slots are slot 0 for the root plus the two ids listed above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  public NavigationCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (ImageView)bindings[1], (UnreadCountTextView)bindings[2]);
    // Clears the tag that mapBindings used to place the root in slot 0, ahead of setRootTag.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so executing only clears the pending state.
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
