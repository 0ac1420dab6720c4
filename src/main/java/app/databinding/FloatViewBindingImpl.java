/*
 * Concrete binding, built on HomepageAdvertFloatViewBinding, for a tree whose root FrameLayout
 * holds one NetImageView with id view_float. mapBindings collects the two views. The second
 * constructor hands the image to the superclass and keeps the root itself, then attaches the
 * binding to the root and requests a rebind. That rebind evaluates nothing and just clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public class FloatViewBindingImpl extends HomepageAdvertFloatViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 of a two-slot array; slot 0 is the root.
    sViewsWithIds.put(R.id.view_float, 1);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FloatViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FloatViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single superclass view argument is the NetImageView from slot 1.
    super(bindingComponent, root, 0
        , (NetImageView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    // Setting the flag under the lock before requestRebind lets hasPendingBindings report true
    // until executeBindings clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
