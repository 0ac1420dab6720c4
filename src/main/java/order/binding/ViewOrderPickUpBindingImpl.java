/*
 * Resolves the pick-up layout into eight slots. Slot 0 is the root, slot 1 is the tag binding
 * created for the included layout, and slots 2 to 7 hold the views. This binding keeps dirty bits
 * for itself and forwards invalidation, pending checks, the lifecycle owner and execution to the
 * child tag binding. A change signalled by the child sets bit 0x1. invalidateAll sets 0x2, and
 * executeBindings clears both before running the child's pending bindings.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.df.framework.scan.SimpleQRImageView;
import com.df.module.order.R;
import app.order2.BindingIds;

public class ViewOrderPickUpBindingImpl extends ViewOrderPickUpBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Declares that the tree at slot 0 contains an include_order_tag_view layout whose binding
    // goes in slot 1. This is why slot 1 is missing from the id map below.
    sIncludes.setIncludes(0, new String[] {"include_order_tag_view"}, new int[] {1}, new int[] {R.layout.include_order_tag_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_pick_view, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_pick_up_num, 4);
    sViewsWithIds.put(R.id.tv_tip_info, 5);
    sViewsWithIds.put(R.id.view_qr_code, 6);
    sViewsWithIds.put(R.id.tv_pre_order_number, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // runtime flags
  public long dirtyFlags = -1l;

  public ViewOrderPickUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ViewOrderPickUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, the tag binding, which onFieldChange handles as local field id
    // 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (IncludeOrderTagViewBinding) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (SimpleQRImageView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers tagView as a contained binding so that its changes reach onFieldChange.
    setContainedBinding(this.tagView);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 for a full refresh, kept apart from the 0x1 bit that marks a child change.
        dirtyFlags = 0x2l;
    }
    // Invalidates the child too, so a full refresh also redraws the tag section.
    tagView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending work when only the child binding is dirty, even if this binding's flags
    // are 0.
    if (tagView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _variable, int _variableId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the tag binding. Any other id falls through and returns false.
        return onChangeTagView((IncludeOrderTagViewBinding) _variable, _variableId);
    }
    return false;
  }

  private boolean onChangeTagView(IncludeOrderTagViewBinding TagView, int fieldId) {
    // Only a change reported with the BindingIds.all id marks this binding dirty. For example,
    // flags of 0x2 become 0x3. Changes to a single field of the child return false and leave the
    // flags as they are.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          dirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the child binding follows the same lifecycle as this one.
    tagView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's own flags are reset. Without it,
    // changes to the tag section would not be applied.
    ViewDataBinding.executeBindingsOn(tagView);
  }
}
