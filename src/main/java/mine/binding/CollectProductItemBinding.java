/*
 * Binds the collect-product item layout through data binding. The static table gives twenty view
 * IDs their slots in the array that mapBindings fills, and the three-argument constructor casts
 * each slot to its view type and hands them to CollectionsItemBinding. The binding has no
 * variables or observed fields, so the dirty-flag methods only track whether a rebind is pending:
 * the constructor marks it dirty, and executeBindings clears the flag without setting any view.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class CollectProductItemBinding extends CollectionsItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 1
     * before the object is used.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is kept for the root, so IDs take slots 1 to 20 and mapBindings is asked for 21
        // slots; adding a view needs a new slot number, a larger count and a matching cast in the
        // constructor.
        sViewsWithIds.put(R.id.collection_edit_layout, 1);
        sViewsWithIds.put(R.id.collection_edit_check, 2);
        sViewsWithIds.put(R.id.collection_info_layout, 3);
        sViewsWithIds.put(R.id.collection_image, 4);
        sViewsWithIds.put(R.id.collection_content_layout, 5);
        sViewsWithIds.put(R.id.collect_product_name, 6);
        sViewsWithIds.put(R.id.tv_spec, 7);
        sViewsWithIds.put(R.id.ware_tv_promotion, 8);
        sViewsWithIds.put(R.id.multi_promotion_view, 9);
        sViewsWithIds.put(R.id.multi_promotion_tv, 10);
        sViewsWithIds.put(R.id.collect_product_price, 11);
        sViewsWithIds.put(R.id.collect_gray_price, 12);
        sViewsWithIds.put(R.id.llShop, 13);
        sViewsWithIds.put(R.id.storeName, 14);
        sViewsWithIds.put(R.id.collection_innner_line, 15);
        sViewsWithIds.put(R.id.collect_product_oos, 16);
        sViewsWithIds.put(R.id.ware_number_btn, 17);
        sViewsWithIds.put(R.id.ware_add_to_cart, 18);
        sViewsWithIds.put(R.id.btn_view, 19);
        sViewsWithIds.put(R.id.btn_combo, 20);
    }

    public CollectProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public CollectProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 20 (btn_combo)
        // goes first and slot 19 (btn_view) second, so each index must match the ID put at that
        // slot in the static block.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[20], (android.widget.Button) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[11], (android.widget.RelativeLayout) bindings[5], (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[1], (com.df.framework.views.TagsImageView) bindings[4], (android.widget.RelativeLayout) bindings[3], (android.view.View) bindings[15], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[7], (android.widget.Button) bindings[18], (com.df.framework.views.CateNuberAddButton) bindings[17], (android.widget.TextView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried for view mapping; setRootTag then links this
        // binding to the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings reports true until that run clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
