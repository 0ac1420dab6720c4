/*
 * Builds the cart-logo binding from an array of root views rather than a single root. mapBindings
 * walks every root and fills a three-slot array. The second constructor passes the two listed
 * views to the parent, keeps slot 0 as rootLayout and stores the binding on every root. No
 * variables exist, so rebinding only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.DMLottieAnimationForZipView;
import com.df.framework.views.UnreadCountTextView;

public class ViewGarvoVoCartLogoBindingImpl extends ViewGarvoVoCartLogoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    @NonNull
    public final RelativeLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.v_lottie, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
    }

    public ViewGarvoVoCartLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: 0 for rootLayout, 1 for v_lottie and 2 for tv_count; all roots are searched
        // in the same pass.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    public ViewGarvoVoCartLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must hold at least one view, because roots[0] becomes the binding root; the parent
        // takes tvCount from slot 2 and vLottie from slot 1.
        super(bindingComponent, roots[0], 0
                , (UnreadCountTextView) bindings[2]
                , (DMLottieAnimationForZipView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags every root in the array, not just the first, with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
