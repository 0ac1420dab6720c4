/*
 * Wires the advert view's binding. The ids image_advert and icon_close get slots 1 and 2,
 * mapBindings fills a three-slot array from the root, and the private constructor casts the slots
 * to NetImageView and ImageView for the superclass. The layout declares no variables, so the only
 * binding state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

/**
 * The binding of homepage_advert_view: no variables, only its views found by their ids.
 */
public class HomepageAdvertViewBindingImpl extends HomepageAdvertViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is kept for the root, so view ids start at 1.
        sViewsWithIds.put(R.id.image_advert, 1);
        sViewsWithIds.put(R.id.icon_close, 2);
    }

    public long mDirtyFlags = -1;

    public HomepageAdvertViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomepageAdvertViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.df.framework.views.NetImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's plain tag before setRootTag links this binding to it.
        root.setTag(null);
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
