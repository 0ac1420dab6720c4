/*
 * Supplies the concrete binding for the category ware list item. It finds each view in the
 * inflated tree once, casts it into the typed field of the parent binding, and afterwards tracks
 * only whether a rebind is pending. No variables or observed fields are handled, so a binding pass
 * does nothing but clear the dirty flag. Construction runs mapBindings over the root, hands the
 * array to the parent constructor, tags the root with this binding and queues a first
 * executeBindings through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.TagsImageView;

public class CategoryWareListItemBindingImpl extends CategoryWareListItem2nNewTwoBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * the ids take 1 to 25 and the array needs 26 slots.
     */
    @Nullable

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.topRoot, 1);

        sViewsWithIds.put(R.id.cart_ware_picture_iv, 2);

        sViewsWithIds.put(R.id.ware_status_tv, 3);

        sViewsWithIds.put(R.id.ware_tv_promotion, 4);

        sViewsWithIds.put(R.id.multi_promotion_view, 5);

        sViewsWithIds.put(R.id.multi_promotion_tv, 6);

        sViewsWithIds.put(R.id.ware_presale_iv, 7);

        sViewsWithIds.put(R.id.ware_video_iv, 8);

        sViewsWithIds.put(R.id.rightRoot, 9);

        sViewsWithIds.put(R.id.ware_divider_view, 10);

        sViewsWithIds.put(R.id.priceRoot, 11);

        sViewsWithIds.put(R.id.cart_ware_price_tv, 12);

        sViewsWithIds.put(R.id.ware_origin_price_tv, 13);

        sViewsWithIds.put(R.id.cart_ware_name_tv, 14);

        sViewsWithIds.put(R.id.product_spec_tv, 15);

        sViewsWithIds.put(R.id.llShop, 16);

        sViewsWithIds.put(R.id.storeName, 17);

        sViewsWithIds.put(R.id.cornerMarkRoot, 18);

        sViewsWithIds.put(R.id.ware_number_btn, 19);

        sViewsWithIds.put(R.id.ware_add_to_cart, 20);

        sViewsWithIds.put(R.id.btn_view, 21);

        sViewsWithIds.put(R.id.btn_combo, 22);

        sViewsWithIds.put(R.id.btn_find_bottom, 23);

        sViewsWithIds.put(R.id.btn_ware_status, 24);

        sViewsWithIds.put(R.id.btn_ware_sold_out, 25);

    }

    /**
     * Nonzero means a rebind is pending. It starts at -1 and is set to 1 by invalidateAll in the
     * constructor, so a new binding reports pending work until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CategoryWareListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 26 is the array size: the root at slot 0 plus the 25 ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));

    }

    public CategoryWareListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots come from sViewsWithIds, not from the parameter order. For example, btnCombo takes
        // slot 22 because btn_combo was put at 22, while rootLayout takes slot 0, the root.
        super(bindingComponent, root, 0, (Button) bindings[22], (Button) bindings[23],

                (Button) bindings[21], (Button) bindings[25], (Button) bindings[24],

                (TextView) bindings[14], (TagsImageView) bindings[2], (TextView) bindings[12],

                (LinearLayout) bindings[18], (RelativeLayout) bindings[0], (LinearLayout) bindings[16],

                (TextView) bindings[6], (View) bindings[5], (LinearLayout) bindings[11],

                (TextView) bindings[15], (RelativeLayout) bindings[9], (TextView) bindings[17],

                (RelativeLayout) bindings[1], (Button) bindings[20], (View) bindings[10],

                (CateNuberAddButton) bindings[19], (AppCompatTextView) bindings[13],

                (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[4],

                (ImageView) bindings[8]);

        // Clears the root's view tag once mapping has read it.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        this.setRootTag(root);

        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();

    }

    @Override

    public void invalidateAll() {

        // The flag is written under the lock because invalidateAll may be called off the UI thread
        // while executeBindings clears it.
        synchronized(this) {

            this.mDirtyFlags = 1L;

        }

        // requestRebind schedules executeBindings instead of running it now, so several calls made
        // close together lead to one pass.
        this.requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            return this.mDirtyFlags != 0L;

        }

    }

    /**
     * No observed fields are registered (the parent got a local field count of 0), so no field
     * change ever triggers a rebind.
     */
    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    /**
     * Returns true for every variable id and ignores the value, so no view changes as a result.
     */
    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;

    }

    @Override

    public void executeBindings() {

        synchronized(this) {

            // Only clears the dirty flag; no view values are set here, so after the first pass
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0L;

        }

    }

}
