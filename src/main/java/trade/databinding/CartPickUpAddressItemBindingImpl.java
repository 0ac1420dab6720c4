/*
 * Concrete binding for item_cart_pick_up_address. A static table assigns eleven view ids to slots
 * 1 to 11, and mapBindings fills a 12-slot array from the inflated tree. The constructor hands
 * those views to CartPickUpAddressItemBinding, with slot 0, the root, as contentLayout. No
 * variable or observed field is used, so a binding pass only cycles mDirtyFlags: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

//  -----------------  CartPickUpAddressItemBindingImpl -------------------
public class CartPickUpAddressItemBindingImpl extends CartPickUpAddressItemBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
// Values are indexes into the bindings array; 0 is kept for the root.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.cart_address_pick_up_layout, 1);
sViewsWithIds.put(R.id.address_location_pick_up_img, 2);
sViewsWithIds.put(R.id.cart_address_edit_pick_up, 3);
sViewsWithIds.put(R.id.pick_up_store_name, 4);
sViewsWithIds.put(R.id.pick_up_store_address, 5);
sViewsWithIds.put(R.id.cart_address_user_layout, 6);
sViewsWithIds.put(R.id.address_pick_up_user_logo, 7);
sViewsWithIds.put(R.id.address_user_edit_pick_up, 8);
sViewsWithIds.put(R.id.ll_user_view, 9);
sViewsWithIds.put(R.id.address_pick_up_user_name, 10);
sViewsWithIds.put(R.id.address_pick_up_user_phone, 11);
}
// non-zero while bindings are pending
public long mDirtyFlags = -1L;

public CartPickUpAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// 12 slots are the root plus the eleven ids above; for example R.id.pick_up_store_name lands in
// bindings[4], which is passed as pickUpStoreName.
this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
}
public CartPickUpAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[2]
, (android.widget.ImageView) bindings[7]
, (TextView) bindings[10]
, (TextView) bindings[11]
, (TextView) bindings[8]
, (TextView) bindings[3]
, (android.widget.RelativeLayout) bindings[1]
, (android.widget.LinearLayout) bindings[0]
, (android.widget.RelativeLayout) bindings[6]
, (android.widget.LinearLayout) bindings[9]
, (TextView) bindings[5]
, (TextView) bindings[4]
);
this.contentLayout.setTag(null);
// Records this binding on the root view.
setRootTag(root);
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
// There are no variables to hold; nothing is stored and every id is reported as set.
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
// No expressions to apply, so clearing the flag is the whole pass.
mDirtyFlags = 0;
}
}
}
