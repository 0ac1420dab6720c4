/*
 * Concrete data-binding class for a carousel layout with a line indicator. It has no bound
 * variables and only tracks whether a rebind is pending. The public constructor collects three
 * views through mapBindings, passes them to the superclass, tags the root with this binding and
 * marks everything dirty. invalidateAll then requests a rebind, and executeBindings only clears
 * the flag.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.df.framework.views.LineIndicator;
import com.df.framework.views.carousel.AutoScrollViewPager;
import com.df.module.mine.R;

public class CarouselIndicatorBinding extends CarouselViewBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// These fill slots 1 and 2 of the bindings array. Slot 0 is left for the root, which the
		// constructor casts to RelativeLayout.
		viewsWithIds.put(R.id.viewpager_carousel, 1);
		viewsWithIds.put(R.id.lineIndicator, 2);
	}

	// 1 while a rebind is pending, 0 once bindings have been executed.
	public long dirtyFlags = -1L;

	public CarouselIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}

	public CarouselIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(LineIndicator) bindings[2],
				(RelativeLayout) bindings[0],
				(AutoScrollViewPager) bindings[1]);
		// Clears the container's tag, then setRootTag stores this binding on root.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// The initial -1 also reads as pending here, until the constructor's invalidateAll
			// replaces it with 1.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int localFieldId, @Nullable Object variable) {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}
}
