/*
 * Builds the promotion overlay binding from an inflated view. mapBindings fills a five-slot array
 * with the root and four promotion text views, and the private constructor casts the root to
 * LinearLayout and the rest to TextView in slot order. There is no bound data; invalidateAll and
 * executeBindings only set and clear one dirty flag, guarded by this object's lock.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.df.module.trade.R;

/**
 * Binds R.layout.dialog_item_cart_promotion_overlay: the root is slot 0, each view with an id has the slot its entry below
 * gives.
 */
public class DialogItemCartPromotionOverlayBinding extends DialogCartPromotionOverlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four texts take slots 1 to 4 in the order promotion_text1 to promotion_text4,
        // matching the cast order below.
        sViewsWithIds.put(R.id.promotion_text1, 1);
        sViewsWithIds.put(R.id.promotion_text2, 2);
        sViewsWithIds.put(R.id.promotion_text3, 3);
        sViewsWithIds.put(R.id.promotion_text4, 4);
    }

    private long mDirtyFlags = -1;

    public DialogItemCartPromotionOverlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogItemCartPromotionOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // Refers to the root field inherited from the superclass, not to the root parameter, and
        // clears its tag before setRootTag records this binding.
        this.root.setTag(null);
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
        // Nothing is observed, so this returns false for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
