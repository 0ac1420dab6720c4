/*
 * Concrete binding for the promotion flow layout. It collects the layout's views once through
 * ViewDataBinding.mapBindings into an indexed array and passes them to the base constructor. It
 * keeps a dirty-flag word that controls whether a rebind is pending. The constructor marks
 * everything dirty, executeBindings clears the flags, and no variables or observed fields ever set
 * them again.
 */
package category.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public class PromotionFlowItemChildViewBindingImpl extends PromotionFlowItemChildViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.flowLayout, 2);
    sViewsWithIds.put(R.id.expandGroup, 3);
    sViewsWithIds.put(R.id.singleLayout, 4);
    sViewsWithIds.put(R.id.flow_background, 5);
  }

  /**
   * Starts at -1 (all bits set), so the binding counts as pending from construction until
   * executeBindings first runs.
   */
  public long mDirtyFlags = -1;

  public PromotionFlowItemChildViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-element array with the root and the views listed in sViewsWithIds;
    // the second constructor reads the result by those indices.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PromotionFlowItemChildViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each array slot is cast to the type the base constructor expects, in that constructor's
    // parameter order; slot 0, the root, becomes singleLayout.
    super(bindingComponent, root, 0, (Group) bindings[3], (Layer) bindings[5], (Flow) bindings[2], (ConstraintLayout) bindings[0], (Flow) bindings[4], (TextView) bindings[1]
    );
    this.singleLayout.setTag(null);
    // singleLayout's tag is cleared first, then setRootTag associates this binding with root so it
    // can later be found from that view.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings return true until executeBindings resets it to
      // zero.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int sourceId, Object handler, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int index, @Nullable Object localFieldId) {
    // Returns true for every index without storing anything, so setting a variable changes no view
    // and marks nothing dirty.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flags are reset; no view values are written.
      mDirtyFlags = 0;
    }
  }
}
