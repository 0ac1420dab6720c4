/*
 * Binds a stamp card layout. mapBindings collects the root card and fourteen id-listed views into
 * a 15-slot array, and the constructor passes them to ViewStampItemBinding in that parent's
 * parameter order. A single dirty flag tracks whether a rebind is pending. With no variables or
 * observed fields, executeBindings only clears it.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public class EStampBinding extends ViewStampItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slots 1 to 14 come from this table and slot 0 holds the root, which is why mapBindings
		// is asked for 15 entries. For example, btnViewVouchers in slot 14 becomes the first
		// parent argument, and slot 0 is passed as the CardView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvExpiryDate, 1);
		sViewsWithIds.put(R.id.tvTips, 2);
		sViewsWithIds.put(R.id.rlStampInfo, 3);
		sViewsWithIds.put(R.id.tvTitle, 4);
		sViewsWithIds.put(R.id.ivEStampImage, 5);
		sViewsWithIds.put(R.id.rlStampCount, 6);
		sViewsWithIds.put(R.id.ic_stamp_count, 7);
		sViewsWithIds.put(R.id.tvStampsCount, 8);
		sViewsWithIds.put(R.id.tvCountTip, 9);
		sViewsWithIds.put(R.id.llProgressView, 10);
		sViewsWithIds.put(R.id.progressBar, 11);
		sViewsWithIds.put(R.id.llVoucherView, 12);
		sViewsWithIds.put(R.id.tvVoucherCount, 13);
		sViewsWithIds.put(R.id.btnViewVouchers, 14);
	}
	/**
	 * -1 marks every bit dirty. invalidateAll sets it to 1, and executeBindings resets it to 0,
	 * which is the value hasPendingBindings checks for.
	 */
	public long mDirtyFlags = -1L;

	public EStampBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	public EStampBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[14]
			, (ImageView) bindings[7]
			, (NetImageView) bindings[5]
			, (LinearLayout) bindings[10]
			, (LinearLayout) bindings[12]
			, (ProgressBar) bindings[11]
			, (RelativeLayout) bindings[6]
			, (RelativeLayout) bindings[3]
			, (CardView) bindings[0]
			, (TextView) bindings[9]
			, (TextView) bindings[1]
			, (TextView) bindings[8]
			, (TextView) bindings[2]
			, (TextView) bindings[4]
			, (TextView) bindings[13]
			);
		// card is held by the parent binding. Its tag is cleared after mapping, and setRootTag
		// then stores this binding on the root for later lookup.
		this.card.setTag(null);
		setRootTag(root);
		// Schedules the first executeBindings through requestRebind instead of running it in the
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
		// Returns false because nothing is observed, so a field change never triggers a rebind.
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts any variable id and discards the value.
		return true;
	}
}
