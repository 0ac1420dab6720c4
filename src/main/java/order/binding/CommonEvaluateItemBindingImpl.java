/*
 * Concrete binding for the evaluation item layout. It maps the inflated view tree into slots,
 * passes the widgets to the abstract parent and tracks a single dirty bit. Because no variables or
 * observable fields are declared, a rebind pass only clears that bit and changes no view.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public class CommonEvaluateItemBindingImpl extends CommonEvaluateItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id in the layout to its slot in the bindings array. Slots 1 to 6 come from
   * these ids, and slot 0 holds the root, which the second constructor reads as rootLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_evalute_label, 1);
    sViewsWithIds.put(R.id.common_evalute_comment_text, 2);
    sViewsWithIds.put(R.id.common_evalute_comment_ratingbar, 3);
    sViewsWithIds.put(R.id.common_evalute_low_score_reasons_layout, 4);
    sViewsWithIds.put(R.id.common_evalute_content_et, 5);
    sViewsWithIds.put(R.id.view_line, 6);
  }

  public long mDirtyFlags;

  public CommonEvaluateItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 is the array length, one slot per mapped id plus the root, so the largest index
    // put into sViewsWithIds, 6, stays in range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public CommonEvaluateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RatingBar) bindings[3]
        , (TextView) bindings[1]
        , (EditText) bindings[5]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[4]
        , (View) bindings[6]
        , (LinearLayout) bindings[0]
        );
    // mDirtyFlags starts at -1, and invalidateAll then replaces it with 1 and calls requestRebind.
    // As a result, hasPendingBindings reports true until executeBindings runs and resets the flag
    // to 0.
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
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
