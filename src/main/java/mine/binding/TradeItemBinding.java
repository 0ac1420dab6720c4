/*
 * Binds a trade list row layout. mapBindings gathers the root RelativeLayout and seven id-listed
 * views into an 8-slot array, which the constructor reorders into BalanceTradeListItemBinding's
 * parameters. One dirty flag records whether a rebind is queued. Without variables or observed
 * fields, executeBindings just clears it.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class TradeItemBinding extends BalanceTradeListItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot numbers index the array that mapBindings fills, and slot 0 is reserved for the
		// root. For example, ll_money in slot 4 is the first parent argument, and v_divider in
		// slot 7 is passed as a plain View.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_root, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.tv_subtitle, 3);
		sViewsWithIds.put(R.id.ll_money, 4);
		sViewsWithIds.put(R.id.trade_money, 5);
		sViewsWithIds.put(R.id.trade_time, 6);
		sViewsWithIds.put(R.id.v_divider, 7);
	}
	/**
	 * -1 keeps every bit dirty until invalidateAll narrows it to 1. executeBindings then clears it
	 * to 0.
	 */
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final RelativeLayout root;

	public TradeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public TradeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[4]
			, (RelativeLayout) bindings[1]
			, (TextView) bindings[5]
			, (TextView) bindings[6]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (View) bindings[7]
			);
		this.root = (RelativeLayout) bindings[0];
		// Clears the tag that mapBindings used to find the root. setRootTag then stores this
		// binding on the root for later lookup.
		this.root.setTag(null);
		setRootTag(root);
		// Queues the first executeBindings through requestRebind.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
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
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any variable id and keeps nothing.
		return true;
	}
}
