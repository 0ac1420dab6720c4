/*
 * Fills GarvoVoBaseInfoBinding from an inflated view_garvovo_base_info.
 * ViewDataBinding.mapBindings collects sixteen views into an array. Slot 0 is the root
 * LinearLayout, and slots 1 to 15 are matched by id through sViewsWithIds. The constructor hands
 * those slots to the superclass in its parameter order. The dirty-flag methods only record whether
 * a rebind is pending, because executeBindings has nothing to apply.
 */
package garvovo.binding;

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

import com.df.framework.views.GradientButton;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.WareCountSmallView;

/**
 * Implementation for view_garvovo_base_info. It has no variables and no expressions, so it only
 * maps views and tracks a single dirty bit.
 */
public class GarvoVoBaseInfoBindingImpl extends GarvoVoBaseInfoBinding  {
	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Each id maps to a slot in the bindings array, and the constructor reads from these same
		// slots, so a slot must be changed in both places at once.
		sViewsWithIds.put(R.id.ll_title, 1);
		sViewsWithIds.put(R.id.rl_garvovo_anfield_join_tip, 2);
		sViewsWithIds.put(R.id.iv_anfield_star, 3);
		sViewsWithIds.put(R.id.tv_garvovo_name, 4);
		sViewsWithIds.put(R.id.tv_garvovo_advertise, 5);
		sViewsWithIds.put(R.id.tv_garvovo_price, 6);
		sViewsWithIds.put(R.id.tv_garvovo_origin_price, 7);
		sViewsWithIds.put(R.id.ll_garvovo_anfield_price, 8);
		sViewsWithIds.put(R.id.tv_garvovo_anfield_price, 9);
		sViewsWithIds.put(R.id.tv_garvovo_sold, 10);
		sViewsWithIds.put(R.id.rl_cart_layout, 11);
		sViewsWithIds.put(R.id.v_count_small_view, 12);
		sViewsWithIds.put(R.id.v_add_shop_cart, 13);
		sViewsWithIds.put(R.id.tv_promotion_label, 14);
		sViewsWithIds.put(R.id.tv_promotion_label_extra, 15);
	}
	// views
	@NonNull
	public final LinearLayout llRoot;

	public GarvoVoBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 16 covers slot 0 for the root and slots 1 to 15 from the table above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
				root, 16, sIncludes, sViewsWithIds));
	}
	public GarvoVoBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slots are read out of numeric order to match the superclass parameters. For example,
		// ivAnfieldStar comes from slot 3 (iv_anfield_star), and btnAddShopCart comes from slot 13
		// (v_add_shop_cart).
		super(bindingComponent, root, 0
			, (ImageView) bindings[3]
			, (LinearLayout) bindings[1]
			, (LinearLayout) bindings[8]
			, (RelativeLayout) bindings[11]
			, (RelativeLayout) bindings[2]
			, (TextView) bindings[14]
			, (TextView) bindings[15]
			, (TextView) bindings[5]
			, (TextView) bindings[9]
			, (TextView) bindings[4]
			, (TextView) bindings[7]
			, (TextView) bindings[6]
			, (TextView) bindings[10]
			, (GradientButton) bindings[13]
			, (WareCountSmallView) bindings[12]
			);
		// The root is held here because the base class declares no field for it.
		this.llRoot = (LinearLayout) bindings[0];
		this.llRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The single bit is the only pending state, and executeBindings clears it.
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
		// Every id is reported as accepted, and the value is discarded because the layout declares
		// no variables.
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
			// With no expressions to evaluate, a rebind only clears the flag, so
			// hasPendingBindings returns false afterwards.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
