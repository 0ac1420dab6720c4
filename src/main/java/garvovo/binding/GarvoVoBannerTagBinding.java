/*
 * Links a GarvoVoBannerTagView object to a banner layout so that tapping the banner image calls
 * that object's onClick. Calling setBannerTag stores the object, sets dirty bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the
 * lock. If either bit was set, it wraps the object in a reused BannerTagClickListener and installs
 * it on bannerImage, or installs null when the object is null.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.garvovo.BR;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.GarvoVoBannerTagView;

public class GarvoVoBannerTagBinding extends ViewGarvoVoBannerTagBinding {

	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Only slot 2 is found by id, so slots 0 and 1 are not in this table; the array needs
		// three slots, 0 to 2.
		sViewsWithIds.put(R.id.ll_content, 2);
	}
	/**
	 * This listener is created the first time a non-null bannerTag is bound, and later passes
	 * reuse it by rebinding its value.
	 */
	public BannerTagClickListener mCallback;

	public GarvoVoBannerTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		// The 3 is the size of the bindings array; the constructor below reads indices 0, 1 and 2
		// from it.
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent,
				roots, 3, sIncludes, sViewsWithIds));
	}
	public GarvoVoBannerTagBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0
			, (NetImageView) bindings[1]
			, (LinearLayout) bindings[2]
			, (RelativeLayout) bindings[0]
			);
		this.bannerImage.setTag(null);
		this.tagLayout.setTag(null);
		setRootTag(roots);
		// The 0x2 bit set here passes the 0x3 test in executeBindings, so the first pass sets a
		// listener even before any setBannerTag call; that listener is null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns 0x2 rather than OR-ing it in, which replaces the all-ones starting
			// value of the field.
			mDirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// Only BR.bannerTag is accepted, and any other id returns false. An object of the wrong
		// type makes the cast throw a ClassCastException.
		if (BR.bannerTag == variableId) {
			setBannerTag((GarvoVoBannerTagView) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBannerTag(@Nullable GarvoVoBannerTagView bannerTag) {
		// The field is written before the dirty bit is set, so the rebind it triggers reads the
		// new value.
		this.bannerTag = bannerTag;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.bannerTag);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so field changes never cause a rebind here.
		return false;
	}

	@Override
	public void executeBindings()  {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared in one locked step, so a change that arrives during
			// this pass sets fresh bits for the next pass. For example, after setBannerTag the
			// copy is 0x1, and 0x1 & 0x3 is nonzero.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		GarvoVoBannerTagView bannerTag = this.bannerTag;
		BannerTagClickListener bannerTagClickAndroidViewViewOnClickListener = null;

		if ((dirtyFlags & 0x3L) != 0) {

				// With a null bannerTag the listener stays null, and setOnClickListener(null) then
				// removes any earlier click handling.
				if (bannerTag != null) {
					// read bannerTag::onClick
					if (mCallback == null) {
						mCallback = new BannerTagClickListener();
					}
					bannerTagClickAndroidViewViewOnClickListener = mCallback.bind(bannerTag);
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.bannerImage.setOnClickListener(bannerTagClickAndroidViewViewOnClickListener);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): bannerTag
        flag 1 (0x2L): null
        flag mapping end*/
	public static class BannerTagClickListener implements View.OnClickListener{
		public GarvoVoBannerTagView value;
		public BannerTagClickListener bind(GarvoVoBannerTagView value) {
			this.value = value;
			// Returning null for a null value means the caller installs no listener rather than
			// one that would forward to null.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View view) {
			// This is reached only through an instance returned by bind, so value was non-null
			// when the listener was installed.
			this.value.onClick(view); 
		}
	}
}
