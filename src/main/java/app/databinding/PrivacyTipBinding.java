/*
 * Fills DialogToggleConfigBinding from an inflated view tree and adds the ConstraintLayout root as
 * its own field. mapBindings produces six slots: slot 0 is the root, and slots 1 to 5 hold the
 * five ids in sViewsWithIds, which the constructor casts and passes up. As in the other concrete
 * bindings, the only state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class PrivacyTipBinding extends DialogToggleConfigBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.leftImage, 3);
    sViewsWithIds.put(R.id.rightImage, 4);
    sViewsWithIds.put(R.id.tv_privacy, 5);
  }

  public PrivacyTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  public PrivacyTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here follows the superclass parameters, not slot order: slots 2, 3 and 4 go in as
    // the three ImageViews, then slots 5 and 1 as the two TextViews.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4],
        (TextView)bindings[5], (TextView)bindings[1]
        );
    // The root is typed as ConstraintLayout here, so a layout whose top view is of another type
    // throws ClassCastException.
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0l;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending; invalidateAll only ever writes 1.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }
}
