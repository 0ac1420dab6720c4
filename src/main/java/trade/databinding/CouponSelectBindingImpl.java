/*
 * Binds the coupon-picking screen. mapBindings fills a three-slot array with the root, the list
 * and the empty view, and the private constructor casts slots 1 and 2 into the superclass's
 * listView and emptyView. With no data bound, the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.df.framework.views.FullEmptyView;
import com.df.module.trade.R;

/**
 * Binds R.layout.coupon_select_layout: the root is slot 0, each view with an id has the slot its entry below
 * gives.
 */
public class CouponSelectBindingImpl extends CouponSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 1);
        // empty_view must be a FullEmptyView in the layout, because slot 2 is cast to that class.
        sViewsWithIds.put(R.id.empty_view, 2);
    }

    private long mDirtyFlags = -1;

    public CouponSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CouponSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ListView) bindings[1]
                , (FullEmptyView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            // True from creation until the first executeBindings, since the flag starts at -1 and
            // invalidateAll then sets it to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
