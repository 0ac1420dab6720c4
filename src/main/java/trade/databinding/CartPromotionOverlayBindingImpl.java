/*
 * Binds a promotion overlay layout that embeds the item_cart_promotion_overlay_gif layout through
 * an include, and keeps the embedded ItemCartPromotionOverlayGifBinding in step with this one. The
 * included binding is registered as observed local field 0, so its changes reach onFieldChange and
 * set dirty bit 0x1, while invalidateAll uses bit 0x2. Pending state, invalidation, execution and
 * the lifecycle owner are all forwarded to the included binding, so callers drive only this outer
 * binding.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.df.module.trade.R;

import com.df.module.trade.BR;

public class CartPromotionOverlayBindingImpl extends CartPromotionOverlayBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // Declares that the root in slot 0 contains one include tagged
        // item_cart_promotion_overlay_gif. Its binding goes into slot 1 and is inflated from that
        // layout. The 5 passed to IncludedLayouts matches the slot count used by mapBindings.
        sIncludes.setIncludes(0
                , new String[]{"item_cart_promotion_overlay_gif"}
                , new int[]{1}
                , new int[]{R.layout.item_cart_promotion_overlay_gif});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_promotion_overlay_view, 2);
        sViewsWithIds.put(R.id.ll_promotion_tag_view, 3);
        sViewsWithIds.put(R.id.cart_promotion_overlay_divider, 4);
    }

    public long mDirtyFlags = -1;

    public CartPromotionOverlayBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 5, sIncludes, sViewsWithIds));
    }

    public CartPromotionOverlayBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // The 1 is the observed-field count, covering the included binding that
        // setContainedBinding then registers as local field 0.
        super(bindable, root, 1
                , (View) bindings[4]
                , (ItemCartPromotionOverlayGifBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        this.setContainedBinding(this.wareSelectBinding);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a change pending only inside the included layout still
        // reports true.
        if (wareSelectBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        wareSelectBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOverlayGifChanged((ItemCartPromotionOverlayGifBinding) object, fieldId);
        }
        return false;
    }
    // Marks the included overlay binding as dirty.
    public final boolean onOverlayGifChanged(ItemCartPromotionOverlayGifBinding OverlayGif, int fieldId) {
        if (fieldId == BR.overlayGif) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Clears this binding's flags first, then runs the included binding's pending bindings at
        // once instead of waiting for its own rebind.
        ViewDataBinding.executeBindingsOn(wareSelectBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wareSelectBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
