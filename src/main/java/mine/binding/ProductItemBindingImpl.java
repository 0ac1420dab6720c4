/*
 * Concrete data binding that takes seven views from a RelativeLayout-rooted layout and passes them
 * to ItemLifeTagDetailBinding's constructor. mapBindings fills an eight-slot array using the
 * static id table, with slot 0 holding the root, and the constructor casts each slot to its view
 * type. There are no variables or observed fields, so the binding work is only a dirty-flag word
 * that invalidateAll sets and executeBindings clears.
 */
package mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductItemBindingImpl extends ItemLifeTagDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the id order here, net_image_view at 1 through tv_sale_out_tip at 7,
        // so mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.df.module.mine.R.id.net_image_view, 1);
        sViewsWithIds.put(com.df.module.mine.R.id.tv_ware_name, 2);
        sViewsWithIds.put(com.df.module.mine.R.id.simple_promotion_tag_container, 3);
        sViewsWithIds.put(com.df.module.mine.R.id.tv_ware_price, 4);
        sViewsWithIds.put(com.df.module.mine.R.id.tv_ware_origin_price, 5);
        sViewsWithIds.put(com.df.module.mine.R.id.number_add_button, 6);
        sViewsWithIds.put(com.df.module.mine.R.id.tv_sale_out_tip, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not the slot order. After slot 1
        // comes slot 6 (number_add_button, cast to NumberAddButton), then slot 3 as the
        // SimplePromotionTagContainer, then slots 7, 2, 5 and 4 as TextViews.
        super(bindingComponent, root, 0
            , (com.df.framework.views.NetImageView) bindings[1]
            , (com.df.framework.views.NumberAddButton) bindings[6]
            , (com.df.module.mine.view.SimplePromotionTagContainer) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored, and any variableId is reported as handled.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
