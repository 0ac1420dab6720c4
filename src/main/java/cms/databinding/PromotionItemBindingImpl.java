/*
 * Binding for a promotion item layout whose top view is a LinearLayout, built on
 * PromotionsItemBinding. mapBindings fills 5 slots: the root and four views found by id. The
 * constructor passes those four to the superclass in its own parameter order and keeps the root as
 * promotionRoot. No variables are bound, so mDirtyFlags is the only state.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public class PromotionItemBindingImpl extends PromotionsItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * promotion_img is slot 1, promotion_remain_daycount slot 2, activty_name slot 3 and
     * activty_dazhe slot 4. With the root in slot 0 that makes 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout promotionRoot;

    static {
        sViewsWithIds.put(R.id.promotion_img, 1);
        sViewsWithIds.put(R.id.promotion_remain_daycount, 2);
        sViewsWithIds.put(R.id.activty_name, 3);
        sViewsWithIds.put(R.id.activty_dazhe, 4);
    }

    public PromotionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PromotionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass, not the slots. activty_dazhe (slot 4) is the first
        // argument and promotion_img (slot 1) the third.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (NetImageView) bindings[1], (TextView) bindings[2]);
        // This class holds the top LinearLayout from slot 0 as promotionRoot.
        this.promotionRoot = (LinearLayout) bindings[0];
        this.promotionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // false: no observed field exists, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
