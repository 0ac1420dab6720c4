/*
 * Concrete binding for item_cart_subtotal_price_detail. mapBindings fills a 3-slot array: the root
 * LinearLayout takes slot 0 and is kept here as mboundView0, while slots 1 and 2 go to the parent
 * as ticketLabel and ticketValue. With no variables or observed fields, a binding pass only sets
 * and clears mDirtyFlags.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

//  -----------------  CartSubtotalPriceDetailBindingImpl -------------------
public class CartSubtotalPriceDetailBindingImpl extends CartSubtotalPriceDetailBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.tv_ticket_label, 1);
sViewsWithIds.put(R.id.tv_ticket_value, 2);
}
// views
@NonNull
public final android.widget.LinearLayout mboundView0;
// non-zero while bindings are pending
public long mDirtyFlags = -1L;

public CartSubtotalPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// 3 = the root plus the two ids in sViewsWithIds.
this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
public CartSubtotalPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (TextView) bindings[1]
, (TextView) bindings[2]
);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
// setRootTag below then records this binding on the root view.
this.mboundView0.setTag(null);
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
// No variables exist; nothing is stored and each id is reported as set.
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
