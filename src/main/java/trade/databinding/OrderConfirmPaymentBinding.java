/*
 * Ties the order-confirm payment layout to OrderConfirmListItemLayout4Binding with no variables.
 * mapBindings gives the root in slot 0 and the payment text in slot 1, and both go to the
 * superclass, so the root is kept in the inherited itemContainer field. One dirty bit is set by
 * invalidateAll and cleared by executeBindings.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class OrderConfirmPaymentBinding extends OrderConfirmListItemLayout4Binding  {

	@Nullable
	public static final IncludedLayouts includes = null;

	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.order_confirm_payment_tv, 1);
	}


	public OrderConfirmPaymentBinding(@Nullable DataBindingComponent bindingComponent
			, @NonNull View root) {
		// 2 slots: the root plus the one ID in viewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
				, includes, viewIds));
	}

	public OrderConfirmPaymentBinding(DataBindingComponent bindingComponent
			, View root, Object[] bindings) {
		// Slot 0 must be a LinearLayout, since the root is cast to one here.
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[0]
				, (TextView) bindings[1]
		);
		// itemContainer is the root passed above, so its tag is cleared before setRootTag ties
		// this binding to root.
		this.itemContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirty flag
	public  long dirtyFlags = -1L;
}
