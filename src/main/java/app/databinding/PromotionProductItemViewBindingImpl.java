/*
 * Fills PromotionProductItemViewBinding from a three-slot array built in one pass over the item's
 * view tree. Slot 0 is the root ConstraintLayout, and slots 1 and 2 are the image and status
 * views. The dirty flag is set on construction and by invalidateAll, and cleared by
 * executeBindings. The bind itself updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public class PromotionProductItemViewBindingImpl extends PromotionProductItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes imageView and slot 2 becomes tvWareStatus. Together with the root at slot
        // 0, this gives the array size of 3.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.tv_ware_status, 2);
    }

    /**
     * All bits start set, so a pending bind is reported until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root view from slot 0. The abstract binding has no field for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public PromotionProductItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PromotionProductItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: bindings[1] as NetImageView, then
        // bindings[2] as TextView.
        super(bindingComponent, root, 0
                , (NetImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping, setRootTag then ties this binding to root, and
        // invalidateAll runs last once every field exists.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a bind as pending. requestRebind schedules it rather than running it now.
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
        // Only resets the flag; the views are left as inflated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
