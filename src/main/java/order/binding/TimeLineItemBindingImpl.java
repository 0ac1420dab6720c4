/*
 * Concrete binding for the timeline row. It fills an eight-slot array from the inflated tree,
 * passes seven mapped views to the parent and keeps the root relative layout. No variables or
 * observable fields are declared, so executeBindings only clears the dirty flag that construction
 * and invalidateAll set.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public class TimeLineItemBindingImpl extends TimeLineItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids take slots 1 to 7 and the root takes slot 0, which gives the array length of 8 used by the
   * first constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_marker, 1);
    sViewsWithIds.put(R.id.item_time_line_marker, 2);
    sViewsWithIds.put(R.id.item_time_line_tv_time, 3);
    sViewsWithIds.put(R.id.fl_line, 4);
    sViewsWithIds.put(R.id.linearlayout, 5);
    sViewsWithIds.put(R.id.item_time_line_tv_message, 6);
    sViewsWithIds.put(R.id.item_time_line_tv_des, 7);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags;

  public TimeLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public TimeLineItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent arguments take slots 4, 1, 2, 7, 6, 3 and 5 in that order, so changing an index here
    // changes which widget a parent field refers to.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[5]
        );
    // mDirtyFlags is set to -1 before invalidateAll overwrites it with 1 and calls requestRebind.
    // hasPendingBindings stays true until the scheduled executeBindings clears it.
    this.mDirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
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
