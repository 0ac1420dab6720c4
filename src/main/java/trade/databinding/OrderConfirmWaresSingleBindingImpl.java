/*
 * Builds the binding for order_confirm_wares_single. A five-slot mapBindings walk supplies the
 * four parent views and the root, and the root is kept in rootLayout, a field that only this
 * subclass declares. No variables or observed fields exist, so mDirtyFlags only signals a pending
 * rebind, which executeBindings clears.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.trade.R;

public class OrderConfirmWaresSingleBindingImpl extends OrderConfirmWaresSingleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }

    /**
     * Declared only in this subclass, so code holding the base type reaches the root through
     * getRoot() instead.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags;

    public OrderConfirmWaresSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OrderConfirmWaresSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (TagsImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Assigned after super because Java requires the super call first; it must also come
        // before the setTag call below, which would otherwise hit a null field.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) stores this binding, so the stored
        // binding is not wiped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed and nothing here triggers a rebind.
        return false;
    }
}
