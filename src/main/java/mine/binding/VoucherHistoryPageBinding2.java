/*
 * Binds a voucher history page layout into VoucherHistoryItemBinding. It maps the root plus four
 * child views into an array and passes them to the parent constructor. It keeps no variables, so
 * its binding state is a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class VoucherHistoryPageBinding2 extends VoucherHistoryItemBinding{

	//默认includes
	@Nullable
    public static final IncludedLayouts sIncludes = null;

	//控件id和绑定下标的对应关系
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Indexes start at 1 because mapBindings places the root at index 0; the size 5 passed
		// below must exceed the highest index, 4.
		sViewsWithIds.put(R.id.tv_voucher_count, 1);
		sViewsWithIds.put(R.id.ll_time_view, 2);
		sViewsWithIds.put(R.id.tv_transaction_date, 3);
		sViewsWithIds.put(R.id.tv_store_code, 4);
	}

	/**
	 * Non-zero at start so that hasPendingBindings stays true until the first executeBindings.
	 */
	public long mDirtyFlags = -1L; //待绑定标志

	@Override
	public boolean setVariable(int aVariableId, @Nullable Object aValue) {
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	public VoucherHistoryPageBinding2(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	/**
	 * Array slots are reordered to fit the parent constructor: slot 2 (ll_time_view) and slot 0
	 * (the root) come first, then slots 4, 3 and 1 for store code, transaction date and voucher
	 * count.
	 */
	public VoucherHistoryPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		//其余参数是映射出的控件
    	super(bindingComponent, root, 0
			, (android.widget.LinearLayout)bindings[2]
			, (android.widget.LinearLayout)bindings[0]
			, (android.widget.TextView)bindings[4]
			, (android.widget.TextView)bindings[3]
			, (android.widget.TextView)bindings[1]
			);
        secondLayout.setTag(null);
		// Registers this binding on the root view, then schedules the first binding pass.
		setRootTag(root);
		invalidateAll();
	}

}
