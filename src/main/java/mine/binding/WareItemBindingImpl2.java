/*
 * Binds a shopping-list item layout that has no variables. mapBindings fills a six-slot array,
 * with the root in slot 0 and the five id-listed views after it. The constructor casts those slots
 * and passes them to the superclass. The dirty-flag methods only report whether a rebind is
 * pending, because executeBindings does nothing except clear the flag.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public class WareItemBindingImpl2 extends ItemViewMineShoppingListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers match the casts below; for example, net_image_view in slot 1 becomes the
        // NetImageView argument.
        sViewsWithIds.put(R.id.net_image_view, 1);
        sViewsWithIds.put(R.id.tv_ware_des, 2);
        sViewsWithIds.put(R.id.tv_ware_name, 3);
        sViewsWithIds.put(R.id.tv_ware_price, 4);
        sViewsWithIds.put(R.id.add_to_shop_cart, 5);
    }

    public WareItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root1) {
        // Size 6 covers five id slots plus slot 0 for the root.
        this(bindingComponent, root1, ViewDataBinding.mapBindings(bindingComponent, root1, 6, sIncludes, sViewsWithIds));
    }
    public WareItemBindingImpl2(DataBindingComponent bindingComponent, View root1, Object[] bindings) {
        // The root from slot 0 is passed as the third argument, the RelativeLayout, and slot 5
        // comes first as the ImageView.
        super(bindingComponent, root1, 0
            , (ImageView) bindings[5]
            , (NetImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears subView's tag now that mapping is finished.
        this.subView.setTag(null);
        setRootTag(root1);
        // Sets the single dirty bit and requests a rebind so that a first pass runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int index) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the all-ones initial value with the single bit 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L; // clear all
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
