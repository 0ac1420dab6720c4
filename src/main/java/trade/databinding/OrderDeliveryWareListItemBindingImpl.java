/*
 * Concrete binding for order_delivery_ware_list_item. mapBindings fills a 10-slot array: the root
 * RelativeLayout in slot 0 stays here as mboundView0, and slots 1 to 9 are cast and handed to
 * OrderDeliveryWareListItemBinding. No variable or observed field is used, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test mDirtyFlags under the object's
 * lock.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

//  -----------------  OrderDeliveryWareListItemBindingImpl -------------------
public class OrderDeliveryWareListItemBindingImpl extends OrderDeliveryWareListItemBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.ship_ware_img, 1);
sViewsWithIds.put(R.id.sold_out_ware_invalid_cover, 2);
sViewsWithIds.put(R.id.sold_out_ware_invalid_tv, 3);
sViewsWithIds.put(R.id.ship_ware_name, 4);
sViewsWithIds.put(R.id.ship_ware_spec, 5);
sViewsWithIds.put(R.id.ship_ware_count, 6);
sViewsWithIds.put(R.id.ship_time_alert_layout, 7);
sViewsWithIds.put(R.id.ship_time_alert_img, 8);
sViewsWithIds.put(R.id.ship_time_alert_tip, 9);
}
// views
@NonNull
public final android.widget.RelativeLayout mboundView0;
// non-zero while bindings are pending
public long mDirtyFlags = -1L;

public OrderDeliveryWareListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// 10 = the root plus nine ids; for example R.id.ship_ware_img is slot 1 and becomes shipWareImage
// as a TagsImageView.
this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
}
public OrderDeliveryWareListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Arguments follow the parent's parameter order, so slot 8 comes first as shipTimeAlertImage.
super(bindingComponent, root, 0
, (ImageView) bindings[8]
, (android.widget.LinearLayout) bindings[7]
, (TextView) bindings[9]
, (TextView) bindings[6]
, (com.df.framework.views.TagsImageView) bindings[1]
, (TextView) bindings[4]
, (TextView) bindings[5]
, (android.widget.RelativeLayout) bindings[2]
, (TextView) bindings[3]
);
this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
// Marks all bindings dirty and schedules the first pass.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        mDirtyFlags = 0x1L;
}
requestRebind();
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
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    return variableSet;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// Nothing is observed, so no change ever asks for a rebind.
return false;
}

@Override
public void executeBindings() {
synchronized(this) {
// No expressions to apply; clearing the flag ends the pass and makes hasPendingBindings false.
mDirtyFlags = 0;
}
}
}
