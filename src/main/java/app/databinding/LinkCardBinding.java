/*
 * Fills ItemMemberBinding from a layout with several top-level views, which is why it takes an
 * array of roots instead of one view. mapBindings reads all the roots into ten slots: slots 0 to 2
 * have no id entry and are filled from binding tags, and slots 3 to 9 come from the seven ids in
 * sViewsWithIds. After the fields are set, the three member root tags are cleared, setRootTag
 * records this binding on every root, and invalidateAll marks the single dirty flag so a rebind is
 * scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class LinkCardBinding extends ItemMemberBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_link_yuu, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_cart_name, 6);
    sViewsWithIds.put(R.id.tv_card_num, 7);
    sViewsWithIds.put(R.id.iv_login_icon, 8);
    sViewsWithIds.put(R.id.btn_login, 9);
  }

  public LinkCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 10 slots are the three tag-placed views in slots 0 to 2 plus the seven ids mapped to 3 to 9.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }

  public LinkCardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] is handed to the superclass as the binding's root, so roots must hold at least one
    // view. Slot 9 (btn_login) must be a Button and slots 0 to 2 RelativeLayouts, or the casts
    // throw.
    super(bindingComponent, roots[0], 0, (Button)bindings[9], (ImageView)bindings[3], (ImageView)bindings[8],
        (RelativeLayout)bindings[0], (RelativeLayout)bindings[1], (RelativeLayout)bindings[2], (TextView)bindings[7],
        (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[5]
        );
    // The three member roots are cleared of the tags mapBindings used to place them, before the
    // root tags are set.
    this.memberLeftRoot.setTag(null);
    this.memberMidRoot.setTag(null);
    this.memberRightRoot.setTag(null);
    // Records this binding on each of the roots, so the binding can later be found from any
    // top-level view.
    setRootTag(roots);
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
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
