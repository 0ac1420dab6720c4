/*
 * Builds ItemInvoiceTypeBinding from an inflated item_invoice_type tree. mapBindings gathers six
 * views into slots 0 to 5, using sViewsWithIds for ids and the root's tag for slot 0. The
 * constructor passes slots 1 to 5 to the superclass and keeps slot 0 itself as rootLayout. Binding
 * passes change no views, and mDirtyFlags only records whether one is pending.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class ItemInvoiceTypeBindingImpl extends ItemInvoiceTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll sets it to 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0, declared here rather than in the superclass, so it is reachable only through this
     * type.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_type_check_iv, 1);
        sViewsWithIds.put(R.id.invoice_type_info_layout, 2);
        sViewsWithIds.put(R.id.invoice_type_title_tv, 3);
        sViewsWithIds.put(R.id.invoice_type_tag_tv, 4);
        sViewsWithIds.put(R.id.invoice_type_tip_tv, 5);
    }

    public ItemInvoiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 6 slots, indices 0 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public ItemInvoiceTypeBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] varObjects) {
        // Slot 1 goes to checkIcon and 2 to infoLayout, then the TextViews follow in the
        // superclass's order: slot 4 (tag_tv) to tagText, 5 (tip_tv) to noticeText and 3
        // (title_tv) to titleText.
        super(component, view, 0
                , (ImageView) varObjects[1], (RelativeLayout) varObjects[2], (TextView) varObjects[4]
                , (TextView) varObjects[5], (TextView) varObjects[3]);
        // Assigned after the super call, the earliest point Java allows a field of this class to
        // be set.
        this.rootLayout = (RelativeLayout) varObjects[0];
        // Slot 0 was found by its binding tag, and the tag is cleared once captured.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        // The flag is already 1 when requestRebind runs, so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponeId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
