/*
 * Concrete binding, built on ViewNavItemBinding, that maps a tree of twelve views (a
 * RelativeLayout root and eleven children with ids) into typed fields, and binds no data. The
 * short constructor gathers the views with mapBindings. The long one casts each slot, passes
 * eleven of them to the superclass, keeps the root, attaches itself and requests a rebind that
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public class NavItemBindingImpl extends ViewNavItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id's slot is its put order, 1 to 11, so mapBindings needs 12 slots; slot 0 is the root.
    sViewsWithIds.put(R.id.nav_item_content_layout, 1);
    sViewsWithIds.put(R.id.nav_item_top, 2);
    sViewsWithIds.put(R.id.focus_view, 3);
    sViewsWithIds.put(R.id.nav_item_icon_iv, 4);
    sViewsWithIds.put(R.id.nav_item_icon_gifview, 5);
    sViewsWithIds.put(R.id.nav_item_count_tv, 6);
    sViewsWithIds.put(R.id.nav_item_redpoint_view, 7);
    sViewsWithIds.put(R.id.nav_item_laber_tv, 8);
    sViewsWithIds.put(R.id.nav_item_scan, 9);
    sViewsWithIds.put(R.id.nav_item_cover_layout, 10);
    sViewsWithIds.put(R.id.nav_item_go_top_iv, 11);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public NavItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public NavItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: focus_view from slot 3
    // comes first, then the content layout from slot 1. Each cast must match the view class in the
    // layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[10]
        , (ImageView) bindings[11]
        , (NetImageView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (View) bindings[7]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[2]
        );
    // The root has no superclass field, so it is held here.
    this.rootLayout = (RelativeLayout) bindings[0];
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
    // Reads the flag under the same lock that invalidateAll uses to write it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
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
