/*
 * Fills GarvoVoRecommandItemBinding from an inflated garvovo_recommand_item whose content is given
 * as an array of root views. mapBindings searches all the roots for five slots. Slot 0 is the root
 * RelativeLayout, and slots 1 to 4 are matched by id. Those slots reach the superclass in its
 * parameter order, and one dirty bit only tracks whether a rebind is pending.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.garvovo.R;

public class GarvoVoRecommandItemBindingImpl extends GarvoVoRecommandItemBinding  {
	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// These are slots 1 to 4; slot 0 is not in this table and holds the root layout.
		sViewsWithIds.put(R.id.iv_recommend, 1);
		sViewsWithIds.put(R.id.tv_name, 2);
		sViewsWithIds.put(R.id.tv_price, 3);
		sViewsWithIds.put(R.id.iv_add, 4);
	}

	/**
	 * The layout is mapped from an array of roots, and the count of 5 covers slots 0 to 4.
	 */
	public GarvoVoRecommandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent,
				roots, 5, sIncludes, sViewsWithIds));
	}
	public GarvoVoRecommandItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// roots[0] becomes the binding's root view, while the whole array was searched to fill the
		// bindings.
		super(bindingComponent, roots[0], 0
			, (ImageView) bindings[4]
			, (TagsImageView) bindings[1]
			, (RelativeLayout) bindings[0]
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			);
		this.rootLayout.setTag(null);
		// Every root in the array is tagged, not just roots[0].
		setRootTag(roots);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Every id is reported as set without storing anything, since this layout declares no
		// variables.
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
			// Nothing is bound, so a rebind only clears the pending bit.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
