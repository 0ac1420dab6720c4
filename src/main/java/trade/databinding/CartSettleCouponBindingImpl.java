/*
 * Fills CartSettleCouponBinding from an inflated coupon view. mapBindings collects four slots: the
 * RelativeLayout root in slot 0, and the icon, title and count text in slots 1 to 3. The
 * constructor passes them to the superclass, which stores the root as couponLayout. There are no
 * variables, so the remaining methods only raise and clear a single pending flag.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class CartSettleCouponBindingImpl extends CartSettleCouponBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_coupon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_valid_coupon_count, 3);
    }

    /**
     * Begins as -1, so hasPendingBindings is true from construction. invalidateAll then sets it to
     * 0x1, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    public CartSettleCouponBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, sIncludes, sViewsWithIds));
    }

    public CartSettleCouponBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.couponLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because this binding holds no variable
        // fields.
        return true;
    }
}
