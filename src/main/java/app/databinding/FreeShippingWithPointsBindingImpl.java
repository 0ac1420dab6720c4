/*
 * Binds the free_shipping_with_points layout, which declares no variables. mapBindings walks the
 * inflated tree into a fifteen-slot array, with the root at slot 0 and fourteen id-registered
 * views after it. The constructor hands those slots to the parent in its parameter order. After
 * the root's tag is cleared and the binding is attached to the root, invalidateAll schedules one
 * empty executeBindings pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.R;

public class FreeShippingWithPointsBindingImpl extends FreeShippingWithPointsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.free_shipping_text, 1);
        sViewsWithIds.put(R.id.free_shipping_progress_one, 2);
        sViewsWithIds.put(R.id.free_shipping_progress_two, 3);
        sViewsWithIds.put(R.id.ll_got_free_delivery, 4);
        sViewsWithIds.put(R.id.point_one, 5);
        sViewsWithIds.put(R.id.tv_threshold_value_one, 6);
        sViewsWithIds.put(R.id.rl_threshold_value_one, 7);
        sViewsWithIds.put(R.id.iv_threshold_icon_one, 8);
        sViewsWithIds.put(R.id.iv_threshold_got_one, 9);
        sViewsWithIds.put(R.id.point_two, 10);
        sViewsWithIds.put(R.id.tv_threshold_value_two, 11);
        sViewsWithIds.put(R.id.rl_threshold_value_two, 12);
        sViewsWithIds.put(R.id.iv_threshold_icon_two, 13);
        sViewsWithIds.put(R.id.iv_threshold_got_two, 14);
    }
    public long dirtyFlags = -1;

    public FreeShippingWithPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FreeShippingWithPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of sequence to fit the parent's order: the sixth argument,
        // gotIconTwo, is slot 14, and the tenth, pointOne, is slot 5. The 0 means no observed
        // local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
