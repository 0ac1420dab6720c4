/*
 * Maps the views of the delivery-time item layout into ItemDeliveryTimeBinding. mapBindings
 * produces a seven-slot array: slot 0 is the root, and slots 1 to 6 are deliveryConfirm,
 * deliveryMoney, leftLin, deliveryTime, deliveryTip and delivery_alert. The constructor casts
 * these slots to the superclass parameters. The class holds no variables, so its dirty flag only
 * marks whether an empty rebind is still pending.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class DeliveryInfoBindingImpl extends ItemDeliveryTimeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deliveryConfirm, 1);
        sViewsWithIds.put(R.id.deliveryMoney, 2);
        sViewsWithIds.put(R.id.leftLin, 3);
        sViewsWithIds.put(R.id.deliveryTime, 4);
        sViewsWithIds.put(R.id.deliveryTip, 5);
        sViewsWithIds.put(R.id.delivery_alert, 6);
    }

    public DeliveryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five of the seven arguments are TextViews, so their order is checked only by position.
        // delivery_alert (slot 6) comes first, then confirm, money, time and tip. leftLin is the
        // LinearLayout, and the root RelativeLayout comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Resets the tag of recommendLayout after mapping, then setRootTag attaches this binding
        // to the root.
        this.recommendLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, and hasPendingBindings stays true until executeBindings
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
