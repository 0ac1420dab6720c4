/*
 * Concrete binding for dialog_passion_card_cancle_bind: at construction it maps the view tree into
 * five slots, hands four of them to the parent class as typed views and keeps the root
 * LinearLayout itself. It declares no variables or observed fields, so later binding passes only
 * reset a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class DialogMelneTorCancleBindingImpl extends DialogMelneTorCancleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array mapBindings fills; slot 0 is left for the root. For
    // example R.id.rl_member_sign_suc goes to slot 1, which the constructor casts to LinearLayout
    // and passes as container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_member_sign_suc, 1);
    sViewsWithIds.put(R.id.btn_left, 2);
    sViewsWithIds.put(R.id.v_btn_div, 3);
    sViewsWithIds.put(R.id.btn_right, 4);
  }

  public DialogMelneTorCancleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogMelneTorCancleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's parameters, not slot order: slot 2 is btnLeft, slot 4
    // btnRight, slot 1 container, slot 3 divider.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[1], (View) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object object) {
    return true;
  }
}
