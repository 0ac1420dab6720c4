/*
 * Concrete binding for the delivery evaluation layout that fills a four-slot array from the view
 * tree and passes its entries to the parent constructor. It declares no variables and no observed
 * fields. Its dirty flag is therefore only set on construction or invalidateAll, and
 * executeBindings clears it without touching any view.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public class DeliveryEvaluateBindingImpl extends DeliveryEvaluateBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids map to slots 1 to 3. Slot 0 holds the root, which becomes the container field, so the
   * array length of 4 passed to mapBindings covers indices 0 through 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_evalute_label, 1);
    sViewsWithIds.put(R.id.common_evalute_comment_text, 2);
    sViewsWithIds.put(R.id.common_evalute_comment_ratingbar, 3);
  }

  public long mDirtyFlags;

  public DeliveryEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DeliveryEvaluateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RatingBar) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    this.mDirtyFlags = -1L;
    // Clears the tag on the root container once mapping is done, then registers this binding on
    // the root view through setRootTag so it can be retrieved from that view later.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
