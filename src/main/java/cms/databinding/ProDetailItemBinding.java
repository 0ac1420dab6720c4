/*
 * Binds a product row layout with no variables: a relative-layout root plus eight views found by
 * id, among them a tagged image, a name, price texts, a promotion layer and an add image. The
 * static block fills sViewsWithIds with slots 1 through 8 before either constructor runs.
 * mapBindings uses that map to build a nine-slot array whose slot 0 is the root. The second
 * constructor passes the eight id slots to ProDetailBaseBinding in that class's parameter order,
 * then keeps the root in mboundView0. The dirty-flag overrides only record and clear a pending
 * rebind.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;

public class ProDetailItemBinding extends ProDetailBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pro_detail_img, 1);
    sViewsWithIds.put(R.id.iv_tag, 2);
    sViewsWithIds.put(R.id.pro_detail_name, 3);
    sViewsWithIds.put(R.id.promotion_layer, 4);
    sViewsWithIds.put(R.id.order_price_tv, 5);
    sViewsWithIds.put(R.id.order_origin_price_tv, 6);
    sViewsWithIds.put(R.id.no_pro_state, 7);
    sViewsWithIds.put(R.id.pro_detail_addimg, 8);
  }

  public ProDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ProDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base order differs from slot order: the first argument is slot 2 (iv_tag) and the sixth
    // is slot 1 (pro_detail_img). Changing either side therefore means reordering both.
    super(bindingComponent, root, 0,
        (ImageView) bindings[2],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (ImageView) bindings[8],
        (TagsImageView) bindings[1],
        (TextView) bindings[3],
        (LinearLayout) bindings[4]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // 1 marks a rebind as pending; requestRebind runs after the lock is released, so the lock
      // covers only the flag write.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
