/*
 * Binds a guide layout that has no variables. mapBindings fills a three-slot array with the root
 * and the two views listed by id. The constructor passes the two views to the superclass and keeps
 * the root as cartPriceGuide. The dirty-flag methods only report whether a rebind is still
 * pending.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class CartPriceGuideBindingImpl extends ViewVoucherCodeGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is passed as the superclass's LinearLayout argument and slot 2 as its ImageView.
        sViewsWithIds.put(R.id.ll_num_view, 1);
        sViewsWithIds.put(R.id.rl_tip, 2);
    }
    @NonNull
    public final RelativeLayout cartPriceGuide;

    public CartPriceGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root1) {
        // Size 3 covers two id slots plus slot 0 for the root.
        this(bindingComponent, root1, ViewDataBinding.mapBindings(bindingComponent, root1, 3, sIncludes, sViewsWithIds));
    }
    public CartPriceGuideBindingImpl(DataBindingComponent bindingComponent, View root1, Object[] bindings) {
        super(bindingComponent, root1, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            );
        this.cartPriceGuide = (RelativeLayout) bindings[0];
        // Instead of clearing the root's tag, this sets it to a fixed string, so anything reading
        // the tag sees "mCartPriceGuide".
        this.cartPriceGuide.setTag("mCartPriceGuide");
        setRootTag(root1);
        // Sets the single dirty bit and schedules a rebind, which later only clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int index) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L; // clear all
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
