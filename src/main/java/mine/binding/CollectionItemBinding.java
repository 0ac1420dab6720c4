/*
 * Binds a collection item layout. mapBindings puts the root RelativeLayout and seven id-listed
 * views into one array, and the constructor passes them to ItemSimilarityWareBinding in that
 * parent's parameter order. A single dirty flag records whether a rebind is pending. No variables
 * or observed fields are bound, so executeBindings only clears that flag.
 */
package mine.binding;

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

import com.df.framework.views.TagsImageView;
import com.df.module.mine.R;

public class CollectionItemBinding extends ItemSimilarityWareBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Each id maps to a slot in the 8-entry array that mapBindings fills, and slot 0 holds the
		// root. For example, collect_gray_price maps to slot 5, so bindings[5] becomes the first
		// view handed to the parent constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.collection_image, 1);
		sViewsWithIds.put(R.id.collect_product_name, 2);
		sViewsWithIds.put(R.id.linearlayout, 3);
		sViewsWithIds.put(R.id.collection_pro_tags, 4);
		sViewsWithIds.put(R.id.collect_gray_price, 5);
		sViewsWithIds.put(R.id.collect_product_price, 6);
		sViewsWithIds.put(R.id.collection_choose_count, 7);
	}
	/**
	 * Starts at -1 so every bit reads dirty until construction finishes. invalidateAll then sets
	 * it to 1, and executeBindings resets it to 0.
	 */
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final RelativeLayout root;

	public CollectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public CollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[5]
			, (TextView) bindings[2]
			, (TextView) bindings[6]
			, (ImageView) bindings[7]
			, (TagsImageView) bindings[1]
			, (LinearLayout) bindings[4]
			, (LinearLayout) bindings[3]
			);
		this.root = (RelativeLayout) bindings[0];
		// Drops the tag that mapBindings used to find the root. setRootTag then stores this
		// binding on the root view so it can be looked up later.
		this.root.setTag(null);
		setRootTag(root);
		// Queues the first executeBindings through requestRebind instead of running it inside the
		// constructor.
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
		return true;
	}
}
