/*
 * Fills GarvoVoBizBinding from an inflated view_garvovo_biz. mapBindings collects five views: slot
 * 0 is the root, and slots 1 to 4 are matched by id. Those slots go to the superclass in its
 * parameter order, and the single dirty bit only tracks whether a rebind is pending.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;

/**
 * Implementation for view_garvovo_biz. With no variables, rebinding only clears the dirty flag.
 */
public class GarvoVoBizBindingImpl extends GarvoVoBizBinding  {
	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The slot numbers here must match the bindings indices that the constructor reads; slot 0
		// is left for the root.
		sViewsWithIds.put(R.id.rl_content, 1);
		sViewsWithIds.put(R.id.garvovo_biz_logo, 2);
		sViewsWithIds.put(R.id.garvovo_store_tv, 3);
		sViewsWithIds.put(R.id.garvovo_time_desc_tv, 4);
	}

	public GarvoVoBizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 5 covers the root in slot 0 plus the four ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
				root, 5, sIncludes, sViewsWithIds));
	}
	public GarvoVoBizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RelativeLayout) bindings[0]
			, (RelativeLayout) bindings[1]
			, (NetImageView) bindings[2]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			);
		// Only the root's tag is cleared; the other four views are located by id.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// invalidateAll replaces the all-ones starting value with this one bit, so
				// hasPendingBindings stays true until the next executeBindings.
				mDirtyFlags = 0x1L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Any id counts as set, and nothing is stored, because the layout has no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings()  {
		synchronized(this) {
			// A rebind has nothing to apply, so it only clears the pending bit.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
