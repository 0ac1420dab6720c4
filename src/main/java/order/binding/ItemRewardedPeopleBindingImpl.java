/*
 * Builds ItemRewardedPeopleBinding from a view. mapBindings fills three slots: net_image_view and
 * tv_more_ellipsis go to 1 and 2 according to the id table, and slot 0 holds the FrameLayout root
 * kept in this class. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under this object's lock. With no variables or observed fields, executeBindings only resets the
 * flag to 0.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

public class ItemRewardedPeopleBindingImpl extends ItemRewardedPeopleBinding {
  
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.net_image_view, 1);
    sViewsWithIds.put(R.id.tv_more_ellipsis, 2);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The constructors' View parameter has the same name, so inside them this field is reached
   * through this.
   */
  @NonNull
  public final FrameLayout root;

  public ItemRewardedPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 is the root slot plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemRewardedPeopleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count 0 means ViewDataBinding tracks no observable fields for this binding.
    super(bindingComponent, root, 0
        , (com.df.framework.views.NetImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    // The tag is cleared before setRootTag stores this binding on the root view passed in.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding dirty and asks for executeBindings to run, which here only clears the mark
   * again.
   */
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
