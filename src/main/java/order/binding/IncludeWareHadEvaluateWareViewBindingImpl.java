/*
 * Fills IncludeWareHadEvaluateWareViewBinding from an inflated view. mapBindings collects four
 * slots: the id table places iv_pic, tv_name and order_comment_ratingbar at 1, 2 and 3, and slot 0
 * is left for the root. The second constructor then reorders those slots into the parent's image,
 * ratingBar, name, root parameters. There are no variables or observable fields, so the dirty-flag
 * methods only track whether executeBindings has run since the last invalidateAll.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

public class IncludeWareHadEvaluateWareViewBindingImpl extends IncludeWareHadEvaluateWareViewBinding {
  
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_pic, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.order_comment_ratingbar, 3);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeWareHadEvaluateWareViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 is the root slot plus the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public IncludeWareHadEvaluateWareViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3, the RatingBar, comes before slot 2, the name, because the parent lists ratingBar
    // before name, and slot 0 goes last as root.
    super(bindingComponent, root, 0
        , (com.df.framework.views.NetImageView) bindings[1]
        , (android.widget.RatingBar) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // this.root is the RelativeLayout field, while the next call passes the constructor's View
    // parameter.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guards the flag with this object's lock, the same lock hasPendingBindings and
    // executeBindings use.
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
