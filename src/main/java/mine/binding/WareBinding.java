/*
 * Binds an item card layout through the data binding library. Under a FrameLayout root it holds a
 * NetImageView, the name and price texts, and a mask layout with a tip icon and cancel and confirm
 * texts, all handed to ItemCardBinding. No variables are bound, so the only state is the dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public class WareBinding extends ItemCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot from 1 to 9 in the bindings array. Slot 0 is the tagged root, which
        // is why mapBindings below asks for ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.net_image_view, 1);
        sViewsWithIds.put(R.id.tv_ware_name, 2);
        sViewsWithIds.put(R.id.tv_ware_price, 3);
        sViewsWithIds.put(R.id.tv_ware_origin_price, 4);
        sViewsWithIds.put(R.id.tv_ware_price_gain, 5);
        sViewsWithIds.put(R.id.ll_mask, 6);
        sViewsWithIds.put(R.id.iv_mask_tip, 7);
        sViewsWithIds.put(R.id.tv_mask_cancel_tip, 8);
        sViewsWithIds.put(R.id.tv_mask_confirm_tip, 9);
    }

    /**
     * All bits set means the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public WareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public WareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index, not passed in slot order. For example, ll_mask was mapped to
        // 6 and iv_mask_tip to 7, so bindings[7] becomes the ImageView and bindings[6] the
        // LinearLayout. The argument order must match ItemCardBinding's constructor, and since six
        // of the arguments are TextViews, a swap would still compile.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (NetImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Clears the tag mapBindings used for the root, stores this binding on the root view, and
        // then schedules the first bind pass.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
