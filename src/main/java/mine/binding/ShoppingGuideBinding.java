/*
 * Binds a layout with a banner image, tab strip and view pager under a LinearLayout root by id
 * mapping, and tracks one dirty bit. The two-argument constructor maps the tree into a four-slot
 * array: slot 0 is the root, and viewIdMap puts iv_shopping_guide_banner at 1,
 * pager_sliding_tab_strip at 2 and view_pager at 3. The array constructor passes slots 1 to 3 to
 * ShoppingGuideBinding2 and keeps slot 0 as rootLayout. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.PagerSlidingTabStrip;
import com.df.module.mine.R;
import com.df.module.mine.view.WrapContentHeightViewPager;

public class ShoppingGuideBinding extends ShoppingGuideBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.iv_shopping_guide_banner, 1);
    viewIdMap.put(R.id.pager_sliding_tab_strip, 2);
    viewIdMap.put(R.id.view_pager, 3);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public ShoppingGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  public ShoppingGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (PagerSlidingTabStrip) bindings[2]
        , (WrapContentHeightViewPager) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's tag, then setRootTag tags root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll(); // 初始化视图绑定运行。
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      default: return false;
    }
  }
  /**
   * {@inheritDoc}.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and returns true without storing the value.
    return true;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
