/*
 * Concrete data binding that extends VoucherCodeBinding for a tree with a LinearLayout root and
 * seven views found by id. The first constructor maps the tree into an eight-slot array, and the
 * second passes seven slots to the parent in its parameter order, keeps slot 0 as rootLayout3 and
 * schedules a rebind. dirtyFlags, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings, which updates no view.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.scan.SimpleQRImageView;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public class OrderItemBinding extends VoucherCodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 1 to 7 follow this list; the constructor casts each slot to the type the parent
    // expects.
    viewIdMap.put(R.id.order_item_content_layout, 1);
    viewIdMap.put(R.id.item_img, 2);
    viewIdMap.put(R.id.tv_name, 3);
    viewIdMap.put(R.id.tv_count, 4);
    viewIdMap.put(R.id.btn_edit, 5);
    viewIdMap.put(R.id.view_qr_code, 6);
    viewIdMap.put(R.id.tv_short_uuid, 7);
  }

  @NonNull
  public final LinearLayout rootLayout3;

  public long dirtyFlags = -1L;

  public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight entries: slot 0 for the root plus the seven ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters, not the slot numbers: submitButton is btn_edit
    // (5), avatarImage item_img (2), rootLayout order_item_content_layout (1), codeText tv_count
    // (4), titleText tv_name (3), hintText tv_short_uuid (7), qrCodeView view_qr_code (6).
    super(bindingComponent, root, 0, (Button)bindings[5], (NetImageView)bindings[2], (RelativeLayout)bindings[1], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[7], (SimpleQRImageView)bindings[6]);
    this.rootLayout3 = (LinearLayout)bindings[0];
    // Clears the root's tag after mapping; setRootTag then records this binding on root.
    this.rootLayout3.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings clears it.
    invalidateAll();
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    
    
    
      // Accepts any id and keeps no value.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed; 0 local fields were passed to the parent.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view text or image is set here.
        this.dirtyFlags = 0;
    }
  }
}
