/*
 * Concrete binding for order_confirm_list_item_layout2. A static table assigns eleven view ids to
 * slots 1 to 11, and mapBindings fills a 12-slot array from the inflated tree. The constructor
 * passes the views to OrderConfirmListItemBinding5 in its parameter order, with slot 0 becoming
 * contentLayout. No variable or observed field is used, so a pass only sets and clears
 * mDirtyFlags.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

//  -----------------  OrderConfirmListItemBindingImpl2 -------------------
public class OrderConfirmListItemBindingImpl2 extends OrderConfirmListItemBinding5 {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.order_confirm_has_address_layout, 1);
sViewsWithIds.put(R.id.address_title_tip, 2);
sViewsWithIds.put(R.id.pick_up_store_name, 3);
sViewsWithIds.put(R.id.order_confirm_address_detail, 4);
sViewsWithIds.put(R.id.order_confirm_address_name_phone, 5);
sViewsWithIds.put(R.id.pick_up_layout, 6);
sViewsWithIds.put(R.id.pick_up_store_time, 7);
sViewsWithIds.put(R.id.pick_up_description, 8);
sViewsWithIds.put(R.id.time_pick_view, 9);
sViewsWithIds.put(R.id.order_confirm_delivery_time, 10);
sViewsWithIds.put(R.id.order_confirm_delivery_time_change_icon, 11);
}
// non-zero while bindings are pending
public long mDirtyFlags = -1L;

public OrderConfirmListItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// 12 = the root plus eleven ids; for example R.id.order_confirm_delivery_time sits in slot 10 and
// becomes deliveryTime.
this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
}
public OrderConfirmListItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Arguments follow the parent's parameter order, not the slot order, so slot 2 comes first as
// addressTitleTip.
super(bindingComponent, root, 0
, (TextView) bindings[2]
, (android.widget.LinearLayout) bindings[0]
, (TextView) bindings[4]
, (TextView) bindings[5]
, (TextView) bindings[10]
, (TextView) bindings[11]
, (android.widget.LinearLayout) bindings[1]
, (TextView) bindings[8]
, (android.widget.LinearLayout) bindings[6]
, (TextView) bindings[3]
, (TextView) bindings[7]
, (android.widget.LinearLayout) bindings[9]
);
// contentLayout is the root; setRootTag below records this binding on it.
this.contentLayout.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // Replaces the initial -1 with 1; any non-zero value counts as pending.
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
return false;
}

@Override
public void executeBindings() {
synchronized(this) {
mDirtyFlags = 0;
}
}
}
