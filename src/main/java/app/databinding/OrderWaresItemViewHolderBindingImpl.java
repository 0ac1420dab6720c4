/*
 * Concrete binding for one order_wares_item_view_holder row. It maps six views into an array,
 * passes five of them to the parent and keeps the root RelativeLayout itself. With no variables or
 * observed fields, its only state is a dirty flag. The constructor sets the flag through
 * invalidateAll, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.TagsImageView;

public class OrderWaresItemViewHolderBindingImpl extends OrderWaresItemViewHolderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 5 of the mapped array; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.iv_tag, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.order_wares_count_tv, 4);
        sViewsWithIds.put(R.id.order_price_origin_tv, 5);
    }

    /**
     * The root view is declared here rather than in the parent; it is the RelativeLayout found at
     * bindings[0].
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Nonzero means pending. It starts at -1 so hasPendingBindings() is true from the start.
     */
    public long dirtyFlags = -1;

    public OrderWaresItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at index 0 plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public OrderWaresItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, bindings[5]
        // (order_price_origin_tv) becomes priceOriginText and bindings[3] (tv_name) becomes
        // nameText.
        super(bindingComponent, root, 0, (TagsImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty.
    @Override
    public void invalidateAll() {
        // Writing the long under the lock keeps the value whole and visible across threads;
        // requestRebind runs after the lock is released.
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
