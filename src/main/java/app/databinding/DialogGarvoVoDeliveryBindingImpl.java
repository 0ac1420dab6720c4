/*
 * Concrete binding for dialog_ware_detail_delivery that collects ten views by id into an array and
 * passes them to the parent constructor. The layout binds no variables or observed fields, so the
 * only state is a dirty flag. invalidateAll sets the flag, hasPendingBindings reads it, and
 * executeBindings clears it. The constructor ends with invalidateAll, which sets the flag and asks
 * for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class DialogGarvoVoDeliveryBindingImpl extends DialogGarvoVoDeliveryBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are reserved for these ids; slot 0 of the mapped array always holds the
        // root view.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.delivery_root, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.tv_delivery_desc, 6);
        sViewsWithIds.put(R.id.pick_up_root, 7);
        sViewsWithIds.put(R.id.tv_pick_up, 8);
        sViewsWithIds.put(R.id.tv_pick_up_desc, 9);
    }

    /**
     * Starts nonzero so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public DialogGarvoVoDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root at index 0 plus the nine mapped ids at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DialogGarvoVoDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order and each view's real type. For
        // example, bindings[4] (delivery_root) becomes deliveryLayout and bindings[1] (tv_title)
        // becomes titleText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (ImageView) bindings[2], (ConstraintLayout) bindings[7], (View) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[1]);
        // Clears the root's tag first, then setRootTag stores this binding on the root so the
        // binding can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty.
    @Override
    public void invalidateAll() {
        // The lock makes the write to the long flag whole and visible to other threads;
        // requestRebind is called only after the lock is released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // True while the dirty flags are not cleared.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Clears the dirty flags; the layout binds no expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
