/*
 * Concrete binding for item_view_double_content that maps its views into a six-slot array once and
 * forwards them to the parent constructor. It evaluates no expressions; dirtyFlags, guarded by the
 * instance lock, only records whether a rebind is pending.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public class ItemViewDoubleContentBindingImpl extends ItemViewDoubleContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds ids for slots 1 to 5; slot 0 is the root layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set, so the binding stays pending until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_view_image, 1);
    sViewsWithIds.put(R.id.item_view_play_image, 2);
    sViewsWithIds.put(R.id.item_view_title, 3);
    sViewsWithIds.put(R.id.item_view_like, 4);
    sViewsWithIds.put(R.id.item_view_comment, 5);
  }

  public ItemViewDoubleContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root at slot 0 plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemViewDoubleContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // itemViewComment is the first view argument but reads bindings[5], since
    // R.id.item_view_comment maps to 5; itemViewImage reads bindings[1].
    super(bindingComponent, root, 0, (TextView) bindings[5], (RelativeLayout) bindings[0], (NetImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
    // Clears the root layout's lookup tag, then stores this binding on root so later bind calls
    // reuse it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as handled and its value discarded.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only the flag is reset; no view changes here.
      this.dirtyFlags = 0L;
    }
  }
}
