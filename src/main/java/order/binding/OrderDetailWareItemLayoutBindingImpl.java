package order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.df.module.order.R;

/**
 * Concrete binding for order_detail_ware_item_layout: the views with ids fill slots 1 to 18, the root is slot 0.
 */
public class OrderDetailWareItemLayoutBindingImpl extends OrderDetailWareItemLayoutBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ware_image, 1);
    sViewsWithIds.put(R.id.tag_image, 2);
    sViewsWithIds.put(R.id.combo_ware, 3);
    sViewsWithIds.put(R.id.ware_name_text, 4);
    sViewsWithIds.put(R.id.ware_price_text, 5);
    sViewsWithIds.put(R.id.ware_row, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.count_text, 8);
    sViewsWithIds.put(R.id.subtotal_text, 9);
    sViewsWithIds.put(R.id.status_text, 10);
    sViewsWithIds.put(R.id.net_ware_image, 11);
    sViewsWithIds.put(R.id.info_layout, 12);
    sViewsWithIds.put(R.id.price_row, 13);
    sViewsWithIds.put(R.id.tags_layout, 14);
    sViewsWithIds.put(R.id.actions_layout, 15);
    sViewsWithIds.put(R.id.footer_row, 16);
    sViewsWithIds.put(R.id.note_text, 17);
    sViewsWithIds.put(R.id.extra_text, 18);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public OrderDetailWareItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public OrderDetailWareItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.df.framework.views.garvovo.ComboWareView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.df.framework.views.NetImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]);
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
