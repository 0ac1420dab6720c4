/*
 * A concrete binding built from an array of roots with two slots, both found through binding tags
 * because sViewsWithIds is null. It passes slot 1 as a LinearLayout and slot 0 as a View to its
 * parent, clears both tags and invalidates. There are no variables, so the dirty flag is only set
 * and cleared.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutBindingImpl extends HomepageListviewAlwaysBuyFloorBinding  {

	public LinearLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
		// Both slots must be tagged in the layout. With no id map, a view without a binding tag is
		// never placed in the array.
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
	}

	public LinearLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// roots[0] becomes the binding root. Slot 1 is passed before slot 0, matching the parent's
		// parameter order rather than slot order.
		super(bindingComponent, roots[0], 0, (LinearLayout) bindings[1], (View) bindings[0]);
		this.container.setTag(null);
		this.contentView.setTag(null);
		// setRootTag with the array tags every root, so binding any of them later can locate this
		// binding.
		setRootTag(roots);
		invalidateAll();
	}

	/**
	 * This starts as -1, and the constructor's invalidateAll sets it to 1, so a rebind is pending
	 * until executeBindings clears it.
	 */
	public long mDirtyFlags = -1;

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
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
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Every variable id is accepted and ignored.
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0;
		}
	}

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null map means mapBindings matches views by binding tags alone.
        sViewsWithIds = null;
    }

}
