/*
 * Fills PromotionPopupBinding from a layout inflated with several root views and tracks one dirty
 * flag. The first constructor gathers views from all roots into a ten-slot array. The second casts
 * the slots into the parent constructor's argument order, clears promotionContainer's tag, tags
 * the roots and invalidates. As no variables exist, executeBindings only clears the flag that
 * invalidateAll sets.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;

public class GarvoVoPromotionSuitBindingImpl extends PromotionPopupBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 9 and slot 0 is the first root, hence the count of 10 passed
        // below.
        sViewsWithIds.put(R.id.garvovo_promotion_content_layout, 1);
        sViewsWithIds.put(R.id.garvovo_promotion_suit_layout, 2);
        sViewsWithIds.put(R.id.garvovo_promotion_suit_layout_zhanwei, 3);
        sViewsWithIds.put(R.id.garvovo_promotion_suit_top, 4);
        sViewsWithIds.put(R.id.garvovo_promotion_suit_label, 5);
        sViewsWithIds.put(R.id.garvovo_promotion_suit_desc, 6);
        sViewsWithIds.put(R.id.garvovo_promotion_suit_forward_iv, 7);
        sViewsWithIds.put(R.id.garvovo_promotion_suit_number, 8);
        sViewsWithIds.put(R.id.garvovo_promotion_suit_listview, 9);
    }

    public GarvoVoPromotionSuitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    public GarvoVoPromotionSuitBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6 comes before slots
        // 7 and 5, and slot 9 before slot 8. Each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.df.framework.views.garvovo.GarvoVoSuitHorizontalScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.promotionContainer.setTag(null);
        // Tags every root with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
