/*
 * Builds the delivery dialog binding by finding twenty views by id in one pass over the inflated
 * tree and handing them to DialogDeliveryBinding in its constructor order. The root
 * ConstraintLayout is kept in a field of its own. A single dirty-flag word records whether a
 * rebind is pending: the constructor and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reads it, all under a lock on this. No variables or observed fields are
 * bound, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class DialogDeliveryBindingImpl extends DialogDeliveryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Values run from 1 to 20 and give the slot each found view is written to. Slot 0 is the
        // root, which is why the array size below is 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.rl_standard_delivery, 4);
        sViewsWithIds.put(R.id.tv_standard_delivery, 5);
        sViewsWithIds.put(R.id.iv_standard_delivery, 6);
        sViewsWithIds.put(R.id.sv_standard, 7);
        sViewsWithIds.put(R.id.layout_standard, 8);
        sViewsWithIds.put(R.id.standard_select_layout, 9);
        sViewsWithIds.put(R.id.iv_standard_select, 10);
        sViewsWithIds.put(R.id.tv_standard_select, 11);
        sViewsWithIds.put(R.id.rl_express_delivery, 12);
        sViewsWithIds.put(R.id.tv_express_delivery, 13);
        sViewsWithIds.put(R.id.iv_express_delivery, 14);
        sViewsWithIds.put(R.id.sv_express, 15);
        sViewsWithIds.put(R.id.layout_express, 16);
        sViewsWithIds.put(R.id.express_select_layout, 17);
        sViewsWithIds.put(R.id.iv_express_select, 18);
        sViewsWithIds.put(R.id.tv_express_select, 19);
        sViewsWithIds.put(R.id.tv_privacy, 20);
    }

    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root of the layout, taken from slot 0. DialogDeliveryBinding has no field for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public DialogDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the id table above. For example, closeIcon receives
        // bindings[2], the iv_close view, and tvTitle, the last argument, receives bindings[1]. A
        // wrong index hands a field the wrong view or fails its cast with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (ImageView) bindings[2]
                , (ImageView) bindings[14]
                , (ImageView) bindings[18]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (ScrollView) bindings[15]
                , (ScrollView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag ties this binding to root.
        // invalidateAll comes last so the first rebind is scheduled only after every field is
        // assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the word with 1, the single pending marker. requestRebind then schedules
            // the bind instead of running it inline.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; nothing is copied into the views.
            mDirtyFlags = 0;
        }
    }
}
