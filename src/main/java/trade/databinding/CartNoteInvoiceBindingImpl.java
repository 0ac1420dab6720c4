/*
 * Resolves a note-and-invoice layout into the view fields of OrderConfirmListItemBinding2.
 * mapBindings fills a thirteen-slot array, with slot 0 as the LinearLayout root and slots 1 to 12
 * as the views listed in sViewsWithIds. The constructor passes slots 1 to 12 to the superclass in
 * the superclass's own parameter order and keeps the root locally. With no variables or observed
 * fields, the remaining methods only set and clear a one-bit dirty state.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class CartNoteInvoiceBindingImpl extends OrderConfirmListItemBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay unique and below the count of 13 given to mapBindings. Adding a
        // view here means raising that count and adding a matching constructor argument.
        sViewsWithIds.put(R.id.rl_note_view, 1);
        sViewsWithIds.put(R.id.text_note, 2);
        sViewsWithIds.put(R.id.note_iv, 3);
        sViewsWithIds.put(R.id.text_note_edit, 4);
        sViewsWithIds.put(R.id.divide_view, 5);
        sViewsWithIds.put(R.id.order_confirm_invoice_root, 6);
        sViewsWithIds.put(R.id.invoice_laber_tv, 7);
        sViewsWithIds.put(R.id.invoice_arrow_iv, 8);
        sViewsWithIds.put(R.id.invoice_empty_tv, 9);
        sViewsWithIds.put(R.id.invoice_title_layout, 10);
        sViewsWithIds.put(R.id.invoice_title_tv, 11);
        sViewsWithIds.put(R.id.invoice_tip_tv, 12);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public CartNoteInvoiceBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 13, sIncludes, sViewsWithIds));
    }

    public CartNoteInvoiceBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. For example, slot 5,
        // divide_view, goes first, and slot 1, the note RelativeLayout, goes tenth.
        super(bindable, root, 0
                , (View) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Reports any variable id as set and stores nothing, because this binding has no variable
        // fields.
        return true;
    }
}
