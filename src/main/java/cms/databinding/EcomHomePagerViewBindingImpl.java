/*
 * A concrete binding for ecom_home_pager_view with no variables or observable fields. The first
 * constructor maps the root views into four slots, and the second casts those slots into the
 * parent's fields. A single dirty flag is shared between invalidateAll, which sets it and
 * schedules a rebind, and executeBindings, which only clears it.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.module.cms.R;

public class EcomHomePagerViewBindingImpl extends EcomHomePagerViewBinding  {

	public EcomHomePagerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
		// mapBindings walks every root into an array of 4 slots. Views carrying a binding tag land
		// at their tag's index, and R.id.mListView lands in slot 3 through sViewsWithIds.
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
	}

	public EcomHomePagerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// Slot order is not field order: slot 3 holds the ListView and slot 2 the WebView. Each
		// cast must follow the slot map, or construction throws ClassCastException.
		super(bindingComponent, roots[0], 0, (CommonSmartRefreshLayout) bindings[0], (EmptyView) bindings[1], (ListView) bindings[3], (WebView) bindings[2]);
		// These three views were found through their binding tags, and the tags are cleared once
		// mapping is done. The ListView was found by id, so it has no tag to clear.
		this.refreshLayout.setTag(null);
		this.emptyView.setTag(null);
		this.webView.setTag(null);
		setRootTag(roots);
		invalidateAll();
	}

	/**
	 * This starts as -1 with all bits set. The constructor's invalidateAll then overwrites it with
	 * 1, so hasPendingBindings reports true until the first executeBindings.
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
		// The binding observes nothing, so no field change ever asks for a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// This returns true for every id without storing anything, so a caller cannot tell from
		// the result whether the layout declares that variable.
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mListView, 3);
    }

}
