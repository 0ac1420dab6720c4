/*
 * Builds the binding for item_cart_store_slave_head. One tree walk fills an eight-slot array, and
 * the slots are then passed to the parent constructor in its parameter order. The root and
 * backgroundLayout have no id entry and reach the array another way, and both tags are cleared
 * after mapping. With no variables or observed fields, mDirtyFlags only marks a pending rebind,
 * which executeBindings clears.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

public class CartStoreSlaveHeadBindingImpl extends CartStoreSlaveHeadBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 have no id entry here. Slot 0 becomes contentLayout and slot 1 becomes
        // backgroundLayout.
        sViewsWithIds.put(R.id.cart_store_shadow_divider, 2);
        sViewsWithIds.put(R.id.store_header_container, 3);
        sViewsWithIds.put(R.id.ll_store_logo, 4);
        sViewsWithIds.put(R.id.cart_store_icon_img, 5);
        sViewsWithIds.put(R.id.cart_store_text, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }

    /**
     * Non-zero means a rebind is pending; every access is inside synchronized(this).
     */
    public long mDirtyFlags;

    public CartStoreSlaveHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slots 0 to 7, the highest mapped value being 7; an added id needs a larger
        // size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CartStoreSlaveHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the id map above; for example, storeLogo is slot 5. A
        // wrong index gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0 , (LinearLayout) bindings[1], (NetImageView) bindings[5], (LinearLayout) bindings[0], (View) bindings[2], (TextView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Slot 1 has no id in the map, so mapBindings reached it by its tag; clearing that tag
        // leaves the view as plain layout.
        this.backgroundLayout.setTag(null);
        // contentLayout is slot 0, the root, so this clear must run before setRootTag(root)
        // attaches the binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the -1 set in the constructor; any non-zero value counts as pending, so 1
            // and -1 behave alike here.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id, stores nothing and reports success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no field changes are observed and none
        // trigger a rebind.
        return false;
    }
}
