/*
 * Fills ItemLifeRecordBinding's views by id mapping and tracks one dirty bit, with no variables or
 * observed fields. The two-argument constructor maps the tree into a three-slot array: slot 0 is
 * the root, and viewIdMap puts tv_ware_name at 1 and net_image_view at 2. The array constructor
 * then casts those slots into the superclass fields. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public class NetImageItemBinding extends ItemLifeRecordBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts mIncludes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_ware_name, 1);
    viewIdMap.put(R.id.net_image_view, 2);
  }

  public NetImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, mIncludes, viewIdMap));
  }
  public NetImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NetImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the root layout's tag, then setRootTag marks root as belonging to this binding.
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
