/*
 * Ties the cart price detail layout to the RecyclerView and two TextViews declared by
 * PopCartPriceDetailBinding, binding no variables. mapBindings places them in slots 1 to 3 per
 * viewIds and the root in slot 0, which becomes rootLayout. invalidateAll sets a single dirty bit
 * and executeBindings only clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.R;

public class TotalPriceBinding extends PopCartPriceDetailBinding  {

	@Nullable
	public static final IncludedLayouts includes = null;

	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.rv_view, 1);
		viewIds.put(R.id.tv_total, 2);
		viewIds.put(R.id.tv_total_price, 3);
	}


	@NonNull
	public final LinearLayout rootLayout;

	public TotalPriceBinding(@Nullable DataBindingComponent bindingComponent
			, @NonNull View root) {
		// 4 slots: the root plus three IDs.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
				, includes, viewIds));
	}

	public TotalPriceBinding(DataBindingComponent bindingComponent
			, View root, Object[] bindings) {
		// Here slot order and parameter order match, slots 1, 2 and 3 in turn.
		super(bindingComponent, root, 0
				, (RecyclerView) bindings[1]
				, (TextView) bindings[2]
				, (TextView) bindings[3]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the dirty bit and requests a rebind.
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
		// No expressions exist, so executing bindings only clears the pending flag.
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
