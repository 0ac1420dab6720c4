/*
 * Ties the ticket row layout to the views declared by ItemCartPriceDetailBinding; no variables are
 * bound. The viewIds table sets slots 1 to 5 for mapBindings, and the second constructor casts
 * them in the superclass's parameter order, keeping slot 0 as rootLayout. A dirty bit set by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class TicketBinding extends ItemCartPriceDetailBinding  {

	@Nullable
	public static final IncludedLayouts includes = null;

	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.ll_show_dialog, 1);
		viewIds.put(R.id.tv_ticket_label, 2);
		viewIds.put(R.id.iv_image, 3);
		viewIds.put(R.id.tv_ticket_value, 4);
		viewIds.put(R.id.v_dash_line, 5);
	}


	@NonNull
	public final LinearLayout rootLayout;

	public TicketBinding(@Nullable DataBindingComponent bindingComponent
			, @NonNull View root) {
		// 6 = the root plus five IDs, so keep it in step with viewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
				, includes, viewIds));
	}

	public TicketBinding(DataBindingComponent bindingComponent
			, View root, Object[] bindings) {
		// The dash line (slot 5) is cast to ImageView; if the layout declares another widget type,
		// the constructor throws ClassCastException.
		super(bindingComponent, root, 0
				, (ImageView) bindings[3]
				, (LinearLayout) bindings[1]
				, (TextView) bindings[2]
				, (TextView) bindings[4]
				, (ImageView) bindings[5]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so the first rebind clears the flag.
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
