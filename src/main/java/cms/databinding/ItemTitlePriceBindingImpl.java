/*
 * Binds a layout that inflates to several root views. mapBindings scans the whole root array for
 * tagged views into six slots. The private constructor gives the superclass root[0] as its root,
 * together with slots 1 to 5 cast to a network image, a relative layout, two texts and a plain
 * view. setRootTag receives the whole array, and the only binding state is the dirty flag.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of publish_list_item_topic: its views in the order PublishListItemTopicBinding takes them, found by their
 * binding tags.
 */
public class ItemTitlePriceBindingImpl extends PublishListItemTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so slots come from the views' binding tags across all roots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    public ItemTitlePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 6 is slot 0 plus the five tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTitlePriceBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root becomes the binding's root view, so the array must hold at least one
        // root.
        super(bindingComponent, root[0], 0,
            (com.df.framework.views.NetImageView) bindings[1],
            (android.widget.RelativeLayout) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.view.View) bindings[5]);
        // The array overload marks each root in the array with this binding, not just root[0].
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
