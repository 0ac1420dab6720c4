/*
 * Concrete binding for the cart logo layout. VIEW_ID_MAP gives the image and count view ids slots
 * 1 and 2. mapBindings fills a three-slot array with the root in slot 0, and the second
 * constructor casts those slots into the superclass fields. The class keeps no variables, so its
 * dirty flag only marks whether a binding pass is pending.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.UnreadCountTextView;
import com.df.module.garvovo.R;

public class CartLogoBindingImpl extends CartLogoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.v_image, 1);
    VIEW_ID_MAP.put(R.id.tv_count, 2);
  }

  /**
   * Starts at -1, with every bit set, so a pending pass is reported even before the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout container;

  public CartLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
  }
  public CartLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    super(bindingComponent, root[0], 0
        , (com.df.framework.views.UnreadCountTextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.container = (RelativeLayout) bindings[0];
    // Clears the tag on the root container after mapBindings has used it to find the view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // dirtyFlags is read and written only while holding the lock on this, which keeps the flag
    // consistent with hasPendingBindings and executeBindings.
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
    // Accepts every variable id but stores nothing, because this binding holds no variable fields.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only resets the flag, which makes hasPendingBindings false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
