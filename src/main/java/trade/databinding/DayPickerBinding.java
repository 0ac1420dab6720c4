/*
 * Ties the delivery-day item layout to the views declared by ItemDeliveryDayBinding, with no
 * variables to bind. mapBindings fills an array whose slots follow viewIds, and the second
 * constructor passes them to the superclass; invalidateAll and executeBindings only set and clear
 * one dirty bit.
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

public class DayPickerBinding extends ItemDeliveryDayBinding  {

	@Nullable
	public static final IncludedLayouts includes = null;

	/**
	 * Slot 0 of the mapped array is the root, so the six child IDs take slots 1 to 6.
	 */
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.ll_day_view, 1);
		viewIds.put(R.id.tv_week, 2);
		viewIds.put(R.id.tv_day, 3);
		viewIds.put(R.id.tv_month, 4);
		viewIds.put(R.id.recommend_dot, 5);
		viewIds.put(R.id.tv_today_tip, 6);
	}


	@NonNull
	public final LinearLayout rootLayout;

	public DayPickerBinding(@Nullable DataBindingComponent bindingComponent
			, @NonNull View root) {
		// 7 is the root plus the six entries in viewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7
				, includes, viewIds));
	}

	public DayPickerBinding(DataBindingComponent bindingComponent
			, View root, Object[] bindings) {
		// Slot 5 (recommend_dot) is cast to a plain View; the other casts must match the widget
		// types in the layout or they throw.
		super(bindingComponent, root, 0
				, (RelativeLayout) bindings[1]
				, (View) bindings[5]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
				, (TextView) bindings[6]
				, (TextView) bindings[4]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Starting dirty forces one rebind pass after construction.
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
