/*
 * Concrete binding for detail_promotion_item. The static VIEW_ID_MAP puts four view ids into slots
 * 1 to 4, and mapBindings builds a five-slot array with the root RelativeLayout in slot 0. The
 * constructor hands these to the superclass fields. There are no variables, so dirtyFlags only
 * tracks one pending pass.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;

public class PromotionItemBindingImpl extends PromotionItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts with all bits set, so a pass is reported as pending even before invalidateAll sets it
   * to 1.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.tv_proActLinkDesc, 1);
    VIEW_ID_MAP.put(R.id.tv_promotion_label, 2);
    VIEW_ID_MAP.put(R.id.tv_promotion_desc, 3);
    VIEW_ID_MAP.put(R.id.ll_promotion_gift, 4);
  }

  public PromotionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
  }
  public PromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // Slot to field mapping: 4 (ll_promotion_gift) goes to giftContainer, 0 to rootLayout, 1
    // (tv_proActLinkDesc) to linkDescription, 3 (tv_promotion_desc) to description, and 2
    // (tv_promotion_label) to label.
    super(bindingComponent, root[0], 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Runs after super() has assigned rootLayout, and clears the tag that mapBindings relied on.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, since no variables exist.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing under the lock makes hasPendingBindings report false until the next
      // invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
