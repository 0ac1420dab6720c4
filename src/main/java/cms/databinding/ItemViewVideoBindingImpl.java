/*
 * A concrete binding that maps nine slots from one root and hands the views to its parent's
 * constructor. Slot 0 comes from a binding tag, and slots 1 through 8 come from the item_view ids
 * in sViewsWithIds. It has no variables, so invalidateAll only sets a dirty flag and schedules a
 * rebind, and executeBindings only clears it.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public class ItemViewVideoBindingImpl extends ItemViewSingleContentBinding  {

	public ItemViewVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 9 is the highest id index, 8, plus one. The array mapBindings returns must
		// hold every index used in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public ItemViewVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order. For example, slot 8 from
		// R.id.item_view_comment is passed first as a TextView and slot 0 second as a FrameLayout.
		// A cast that does not match the view at that id throws ClassCastException here.
		super(bindingComponent, root, 0, (TextView) bindings[8], (FrameLayout) bindings[0], (NetImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[7], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
		// This clears the tag that located the tagged view during mapping. The id-mapped views
		// have no tag to clear.
		this.contentFrame.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * This starts as -1, and the constructor's invalidateAll sets it to 1. A pending rebind is
	 * reported until executeBindings clears it.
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
		// Nothing is observed, so no field change requests a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variable id and stores nothing.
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
        sViewsWithIds.put(R.id.item_view_image_container, 1);
        sViewsWithIds.put(R.id.item_view_image, 2);
        sViewsWithIds.put(R.id.item_view_play_image, 3);
        sViewsWithIds.put(R.id.item_view_title, 4);
        sViewsWithIds.put(R.id.item_view_subtitle, 5);
        sViewsWithIds.put(R.id.item_view_visit, 6);
        sViewsWithIds.put(R.id.item_view_like, 7);
        sViewsWithIds.put(R.id.item_view_comment, 8);
    }

}
