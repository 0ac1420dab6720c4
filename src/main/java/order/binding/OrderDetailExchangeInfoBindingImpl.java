/*
 * Holds the icon, the container and three text views of item_order_detail_exchange_info, all found
 * in one scan of the inflated tree. The short constructor builds a six-slot array from
 * sViewsWithIds. The long one casts slot 1 to ImageView, slot 2 to LinearLayout and slots 3 to 5
 * to TextView for the parent, then tags the root and marks everything dirty. The dirty word is
 * read and written only under the instance lock, and executeBindings has no view updates to make,
 * so a rebind just zeroes it.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

/**
 * Concrete binding for item_order_detail_exchange_info: the views with ids fill slots 1 to 5, the root is slot 0.
 */
public class OrderDetailExchangeInfoBindingImpl extends OrderDetailExchangeInfoBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_image, 1);
    sViewsWithIds.put(R.id.exchange_root, 2);
    sViewsWithIds.put(R.id.exchange_label, 3);
    sViewsWithIds.put(R.id.exchange_value, 4);
    sViewsWithIds.put(R.id.exchange_status, 5);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public OrderDetailExchangeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root at slot 0 plus slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public OrderDetailExchangeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id and value are accepted and dropped, since this class has no variable fields to store
    // them in.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
