/*
 * Ties the available-address item layout to the view fields declared by
 * AvailableAddressItemViewBinding, and has no variables or expressions. The viewIds table tells
 * mapBindings which array slot each child view lands in, and the second constructor hands those
 * slots to the superclass. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class AvailableAddressBinding extends AvailableAddressItemViewBinding  {

	@Nullable
	public static final IncludedLayouts includes = null;

	/**
	 * Slot numbers start at 1 because mapBindings puts the root view in slot 0.
	 */
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.available_address_check_iv, 1);
		viewIds.put(R.id.available_address_created_layout, 2);
		viewIds.put(R.id.available_address_name_tv, 3);
		viewIds.put(R.id.available_address_tel_tv, 4);
		viewIds.put(R.id.available_address_address_tv, 5);
		viewIds.put(R.id.available_address_located_layout, 6);
		viewIds.put(R.id.available_address_located_iv, 7);
		viewIds.put(R.id.available_address_located_address_tv, 8);
	}


	@NonNull
	public final RelativeLayout rootLayout;

	public AvailableAddressBinding(@Nullable DataBindingComponent bindingComponent
			, @NonNull View root) {
		// The array size 9 is the root slot plus the eight IDs above, so adding an ID also needs a
		// larger size.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
				, includes, viewIds));
	}

	public AvailableAddressBinding(DataBindingComponent bindingComponent
			, View root, Object[] bindings) {
		// The casts follow the superclass parameter order rather than slot order, so slot 3 (the
		// name text) comes first; a view of another type in the layout makes this throw
		// ClassCastException.
		super(bindingComponent, root, 0
				, (TextView) bindings[3]
				, (ImageView) bindings[1]
				, (LinearLayout) bindings[2]
				, (TextView) bindings[4]
				, (ImageView) bindings[7]
				, (RelativeLayout) bindings[6]
				, (TextView) bindings[5]
				, (TextView) bindings[8]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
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
			// Any nonzero value counts as pending, including the initial -1.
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
