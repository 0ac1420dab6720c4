/*
 * Ties the pay-and-delivery layout to the views declared by DialogOrderConfirmSubmitBinding, with
 * no variables or expressions. viewIds fixes slots 1 to 10 for mapBindings, and the second
 * constructor casts them into the superclass order and keeps slot 0 as rootLayout. The only state
 * is a dirty bit that invalidateAll sets and executeBindings clears.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class PayDeliveryBinding extends DialogOrderConfirmSubmitBinding  {

	@Nullable
	public static final IncludedLayouts includes = null;

	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.view_pay_type, 1);
		viewIds.put(R.id.text_pay_type, 2);
		viewIds.put(R.id.view_anima_pay_type, 3);
		viewIds.put(R.id.view_delivery, 4);
		viewIds.put(R.id.text_delivery, 5);
		viewIds.put(R.id.view_anima_delivery, 6);
		viewIds.put(R.id.view_delivery_time, 7);
		viewIds.put(R.id.text_label_time, 8);
		viewIds.put(R.id.text_delivery_time, 9);
		viewIds.put(R.id.view_anima_label_delivery_time, 10);
	}


	@NonNull
	public final RelativeLayout rootLayout;

	public PayDeliveryBinding(@Nullable DataBindingComponent bindingComponent
			, @NonNull View root) {
		// 11 slots: the root plus ten IDs.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11
				, includes, viewIds));
	}

	public PayDeliveryBinding(DataBindingComponent bindingComponent
			, View root, Object[] bindings) {
		// Arguments are grouped by type: four TextViews, three ImageViews, then three
		// RelativeLayouts, so slot 5 (delivery text) comes first and slot 1 (pay type view) last.
		super(bindingComponent, root, 0
				, (TextView) bindings[5]
				, (TextView) bindings[9]
				, (TextView) bindings[8]
				, (TextView) bindings[2]
				, (ImageView) bindings[6]
				, (ImageView) bindings[10]
				, (ImageView) bindings[3]
				, (RelativeLayout) bindings[4]
				, (RelativeLayout) bindings[7]
				, (RelativeLayout) bindings[1]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		// The default tag on the root is cleared, and setRootTag then records this binding on
		// root.
		this.rootLayout.setTag(null);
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
			// Nonzero, including the initial -1, means a rebind is pending.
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
