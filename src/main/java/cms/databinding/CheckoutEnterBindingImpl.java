/*
 * Concrete binding for checkout_enter: it finds all views in one pass, hands five of them to
 * CheckoutEnterBinding and keeps the layout's top view itself. The layout binds no variables and
 * observes no fields. Its only state is mDirtyFlags: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings tests it.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public class CheckoutEnterBindingImpl extends CheckoutEnterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so hasPendingBindings already reports true before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout checkoutEnterRoot;

    static {
        sViewsWithIds.put(R.id.checkout_enter_head, 1);
        sViewsWithIds.put(R.id.check_enter_title, 2);
        sViewsWithIds.put(R.id.check_enter_title_dot, 3);
        sViewsWithIds.put(R.id.checkout_enter_gv, 4);
        sViewsWithIds.put(R.id.checkout_enter_iv, 5);
    }

    public CheckoutEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CheckoutEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id map, not the parameter order. For example, check_enter_title is slot
        // 2 and becomes checkEnterTitle, while checkout_enter_head is slot 1 and is passed fourth.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (NetImageView) bindings[4], (RelativeLayout) bindings[1], (ImageView) bindings[5]);
        this.checkoutEnterRoot = (RelativeLayout) bindings[0];
        // Clears the binding tag from the top view once it has been located. setRootTag then
        // records this binding on root, so a later bind call on the same view finds it.
        this.checkoutEnterRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes hold this binding's monitor, so a flag set on one thread is seen
        // by hasPendingBindings or executeBindings on another.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
