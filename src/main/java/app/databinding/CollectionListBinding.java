/*
 * Fills CollectionListRootBottomBinding's image and title from an inflated view tree, and adds the
 * root LinearLayout, which the parent class does not hold. mapBindings produces three slots: slot
 * 0 is the root, and slots 1 and 2 come from the collection_progress and package_loading_data ids.
 * The dirty flag follows the same cycle as the other concrete bindings: invalidateAll sets it to 1
 * and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public class CollectionListBinding extends CollectionListRootBottomBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.collection_progress, 1);
    sViewsWithIds.put(R.id.package_loading_data, 2);
  }

  public CollectionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  public CollectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (collection_progress) becomes image and slot 2 (package_loading_data) becomes title.
    // A view of another type in either slot throws ClassCastException here.
    super(bindingComponent, root, 0, (NetImageView)bindings[1], (TextView)bindings[2]
        );
    this.rootLayout = (LinearLayout)bindings[0];
    // The root's tag is what placed it in slot 0; it is cleared before setRootTag stores this
    // binding on the root view.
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
      // No observable fields exist, so every field change is ignored.
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
