/*
 * Binds a coupon item layout built from several root views. mapBindings scans every root and fills
 * an eleven-slot array, where slot 0 is a LinearLayout and slots 1 to 10 are the views listed by
 * id. The constructor casts the slots in the superclass's parameter order. The dirty-flag methods
 * track only whether a rebind is pending, since no views are written.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.CustomTextView;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public class CouponItemBindingImpl extends ViewCouponListItemOfflineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // A slot's number is its index in bindings; for example, coupon_rules_detail fills slot 9,
        // which is cast to CustomTextView.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.coupon_statue_code, 2);
        sViewsWithIds.put(R.id.tv_display_name, 3);
        sViewsWithIds.put(R.id.tv_day_left, 4);
        sViewsWithIds.put(R.id.coupon_effective_date, 5);
        sViewsWithIds.put(R.id.coupon_pro_money, 6);
        sViewsWithIds.put(R.id.tv_quota_remark, 7);
        sViewsWithIds.put(R.id.ll_rule_layout, 8);
        sViewsWithIds.put(R.id.coupon_rules_detail, 9);
        sViewsWithIds.put(R.id.coupon_rules_more, 10);
    }

    /**
     * Size 11 is ten id slots plus slot 0.
     */
    public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    public CouponItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root, even though mapping covered every root. The
        // argument order follows the superclass constructor rather than slot order, so bindings[5]
        // comes first.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CustomTextView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (NetImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag left on voucherText81 now that mapping is finished.
        this.voucherText81.setTag(null);
        // Links this binding to each root in the array, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int index) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used, since there are no variables to give the other bits.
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
        // Returns true for every id and keeps nothing.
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
