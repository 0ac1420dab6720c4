/*
 * Maps the pickup contact edit page onto its binding fields. mapBindings collects the root and ten
 * id'd views into an eleven-slot array, and the private constructor casts slots 1 to 10 in order,
 * from the empty view through the two edit fields to the phone area label. The binding holds no
 * data, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty flag under this object's lock.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.df.module.trade.R;

/**
 * Binds R.layout.cartpickupedituserpage: the root is slot 0, each view with an id has the slot its entry below
 * gives.
 */
public class ContactEditBindingImpl extends CartPickupEditUserPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // emptyView is cast to plain View, so any view type works at this id; the other ids need
        // the exact types cast below.
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.llFooter, 4);
        sViewsWithIds.put(R.id.tvEditName, 5);
        sViewsWithIds.put(R.id.tvEditPhone, 6);
        sViewsWithIds.put(R.id.tvNameTitle, 7);
        sViewsWithIds.put(R.id.tvPhoneTitle, 8);
        sViewsWithIds.put(R.id.tvUpdateBtn, 9);
        sViewsWithIds.put(R.id.tvPhoneArea, 10);
    }

    private long mDirtyFlags = -1;

    public ContactEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root's slot 0 plus ten ids; each id's number above is its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContactEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (NestedScrollView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a later frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered; the superclass gets a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
