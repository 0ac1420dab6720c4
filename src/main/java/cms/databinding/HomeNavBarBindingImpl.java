/*
 * A concrete binding that maps 35 view slots from one root and passes them by index to its
 * parent's constructor, then clears a tag, tags the root and invalidates. sViewsWithIds assigns
 * slots 1 through 34 to view ids. Slot 0 is not in that map, so it is filled from a view's binding
 * tag. There are no variables, so the dirty flag only moves between set and cleared, and
 * executeBindings writes no views.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.AutoAnimationTextView;
import com.df.framework.views.cart.NavigationCartView;
import com.df.module.cms.R;

public class HomeNavBarBindingImpl extends ViewEcomHomeTopBinding  {

	public HomeNavBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 35 is the highest index in sViewsWithIds, 34, plus one. Adding an id at a
		// new index needs this count raised, or the slot will not fit in the array mapBindings
		// builds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
	}

	public HomeNavBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order. For example, slot 26 from
		// R.id.clickCollectLayout is passed first and slot 1 from R.id.view_top_status_bar is
		// passed last. Each cast must match the class of the view at that id in the layout, or
		// construction throws ClassCastException.
		super(bindingComponent, root, 0, (RelativeLayout) bindings[26], (RelativeLayout) bindings[24], (ConstraintLayout) bindings[23], (RelativeLayout) bindings[28], (FrameLayout) bindings[5], (RelativeLayout) bindings[19], (RelativeLayout) bindings[10], (ImageView) bindings[20], (ImageView) bindings[11], (AutoAnimationTextView) bindings[21], (AutoAnimationTextView) bindings[12], (ImageView) bindings[32], (ImageView) bindings[8], (ImageView) bindings[16], (ImageView) bindings[34], (ImageView) bindings[9], (ImageView) bindings[3], (RelativeLayout) bindings[30], (LinearLayout) bindings[0], (NavigationCartView) bindings[17], (RelativeLayout) bindings[2], (RelativeLayout) bindings[18], (Button) bindings[22], (Button) bindings[13], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[14], (TextView) bindings[33], (TextView) bindings[31], (TextView) bindings[27], (TextView) bindings[25], (TextView) bindings[29], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[15], (View) bindings[1]);
		// This clears the binding tag that mapBindings used to locate the view, so the tag does
		// not stay on it after mapping.
		this.tabLayout.setTag(null);
		// setRootTag marks the root with this binding, so later binding of the same root can find
		// the existing instance.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * This starts as -1 and is overwritten with 1 by the constructor's invalidateAll.
	 * hasPendingBindings therefore reports true until executeBindings runs once.
	 */
	public long mDirtyFlags = -1;

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		// requestRebind is called outside the synchronized block, so the lock on this binding is
		// not held while the rebind is scheduled.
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
		// Nothing is observed, so field changes never trigger a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Every variable id is accepted and ignored.
		return true;
	}

	@Override
	public void executeBindings() {
		// There are no expressions to evaluate, so clearing the flag is all a rebind does.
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
        // Each put maps a view id to the slot its view fills in the bindings array. Indices must
        // stay unique and below the 35 passed to mapBindings.
        sViewsWithIds.put(R.id.view_top_status_bar, 1);
        sViewsWithIds.put(R.id.rl_mpj_top, 2);
        sViewsWithIds.put(R.id.my_account, 3);
        sViewsWithIds.put(R.id.tv_middle_title, 4);
        sViewsWithIds.put(R.id.fl_top, 5);
        sViewsWithIds.put(R.id.toggle_layout, 6);
        sViewsWithIds.put(R.id.tv_toggle, 7);
        sViewsWithIds.put(R.id.iv_arrow_down, 8);
        sViewsWithIds.put(R.id.iv_store_logo, 9);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_layout2, 10);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_logo2, 11);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_tips2, 12);
        sViewsWithIds.put(R.id.searchBtn2, 13);
        sViewsWithIds.put(R.id.toggle_layout_yuu, 14);
        sViewsWithIds.put(R.id.tv_toggle_yuu, 15);
        sViewsWithIds.put(R.id.iv_arrow_down_yuu, 16);
        sViewsWithIds.put(R.id.navigationCartView, 17);
        sViewsWithIds.put(R.id.search_Address_Layout, 18);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_layout, 19);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_logo, 20);
        sViewsWithIds.put(R.id.ic_home_nav_bar_search_tips, 21);
        sViewsWithIds.put(R.id.searchBtn, 22);
        sViewsWithIds.put(R.id.delivery_root, 23);
        sViewsWithIds.put(R.id.deliveryLayout, 24);
        sViewsWithIds.put(R.id.tv_delivery, 25);
        sViewsWithIds.put(R.id.clickCollectLayout, 26);
        sViewsWithIds.put(R.id.tv_click_collect, 27);
        sViewsWithIds.put(R.id.expressLayout, 28);
        sViewsWithIds.put(R.id.tv_express, 29);
        sViewsWithIds.put(R.id.nav_bar_address_layout, 30);
        sViewsWithIds.put(R.id.tv_address_prefix, 31);
        sViewsWithIds.put(R.id.ic_location, 32);
        sViewsWithIds.put(R.id.tv_address, 33);
        sViewsWithIds.put(R.id.iv_change, 34);
    }

}
