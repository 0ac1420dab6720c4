/*
 * Concrete voucher list item binding that finds 25 views in one mapBindings pass and passes 24 of
 * them to ViewVoucherListItemBinding. The first constructor maps each id in sViewsWithIds to a
 * slot from 1 to 24; slot 0 is the root, which this class keeps as rootLayout. The second
 * constructor casts the slots in the order the parent constructor expects, clears the root's tag
 * and stores the binding on the root. With no variables or observed fields, a rebind only moves
 * mDirtyFlags from 1 to 0.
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
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.CustomTextView;
import com.df.framework.views.NetImageView;

public class VoucherItemBindingImpl extends ViewVoucherListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, becomes 1 in the constructor's invalidateAll, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1;

    /**
     * Only this class holds slot 0, because none of the parent's arguments takes it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.rl_center_view, 2);
        sViewsWithIds.put(R.id.coupon_left, 3);
        sViewsWithIds.put(R.id.net_image, 4);
        sViewsWithIds.put(R.id.center_right_view, 5);
        sViewsWithIds.put(R.id.tv_day_left, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_effective_date, 8);
        sViewsWithIds.put(R.id.type_layout, 9);
        sViewsWithIds.put(R.id.ll_online, 10);
        sViewsWithIds.put(R.id.iv_online_icon, 11);
        sViewsWithIds.put(R.id.tv_online, 12);
        sViewsWithIds.put(R.id.ll_in_store, 13);
        sViewsWithIds.put(R.id.iv_in_store_icon, 14);
        sViewsWithIds.put(R.id.tv_in_store, 15);
        sViewsWithIds.put(R.id.btn_use, 16);
        sViewsWithIds.put(R.id.ll_use_count, 17);
        sViewsWithIds.put(R.id.image_reduce, 18);
        sViewsWithIds.put(R.id.tv_count, 19);
        sViewsWithIds.put(R.id.image_add, 20);
        sViewsWithIds.put(R.id.rl_detail_layout, 21);
        sViewsWithIds.put(R.id.tv_voucher_detail, 22);
        sViewsWithIds.put(R.id.voucher_detail_more, 23);
        sViewsWithIds.put(R.id.tv_type_label, 24);
    }

    public VoucherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 ids mapped above, which fill slots 1 to 24 with no
        // gaps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public VoucherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btn_use is
        // mapped to slot 16, so bindings[16] is cast to Button and passed first. Each cast assumes
        // the view found for that id has the listed type.
        super(bindingComponent, root, 0
                , (Button) bindings[16]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[20]
                , (ImageView) bindings[18]
                , (ImageView) bindings[14]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[17]
                , (NetImageView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[21]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[24]
                , (CustomTextView) bindings[22]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[23]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read on the root, so only the binding stored by setRootTag
        // remains.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings use, so all
            // three see one consistent flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this class has no variable fields.
        return true;
    }

    @Override
    public void executeBindings() {
        // Resets the pending flag only; no view changes, because there are no binding expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
