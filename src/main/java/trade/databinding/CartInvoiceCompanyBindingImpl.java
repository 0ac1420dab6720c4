/*
 * Binds an inflated layout holding a divider view and two text views to the view fields of
 * InvoiceCompanyItemBinding, with no variables or observed fields to track. The second constructor
 * maps the tagged views into a four-slot array, hands slots 1 to 3 to the superclass and keeps
 * slot 0 as the root. The dirty-flag methods then only record whether a rebind is pending.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class CartInvoiceCompanyBindingImpl extends InvoiceCompanyItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot in the mapBindings array where the view with that id lands. Slot
        // 0 is reserved for the tagged root, so the ids start at 1.
        sViewsWithIds.put(R.id.invoice_company_divider_view, 1);
        sViewsWithIds.put(R.id.invoice_company_title_tv, 2);
        sViewsWithIds.put(R.id.invoice_company_subtitle_tv, 3);
    }

    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll
     * replaces the value with 0x1.
     */
    public long mDirtyFlags = -1;

    public CartInvoiceCompanyBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, sIncludes, sViewsWithIds));
    }

    public CartInvoiceCompanyBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // The superclass takes the slots in the order 1, 3, 2, so the subtitle in slot 3 goes
        // before the title in slot 2.
        super(bindable, root, 0
                , (View) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return true;
    }
}
