/*
 * Concrete data binding for a layout with one or more root views; it fills a
 * PromotionWareItemBinding with nineteen views found by id. mapBindings walks every root and puts
 * each view with an id in the slot that sViewsWithIds assigns it, with the top ConstraintLayout in
 * slot 0. The constructor casts each slot to its view type and passes the views to the superclass.
 * The binding has no variables, so construction marks it dirty and executeBindings only clears the
 * flag.
 */
package category.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public class ItemPromotionDetailBindingImpl extends PromotionWareItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 19 because slot 0 is the root. The index used in each cast
        // below must match this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view,1);
        sViewsWithIds.put(R.id.label_title_view,2);
        sViewsWithIds.put(R.id.view_detail_Group,3);
        sViewsWithIds.put(R.id.view_detail_layer,4);
        sViewsWithIds.put(R.id.view_details,5);
        sViewsWithIds.put(R.id.iv_arrow_right,6);
        sViewsWithIds.put(R.id.content_layout,7);
        sViewsWithIds.put(R.id.recycler_view,8);
        sViewsWithIds.put(R.id.view_all_line,9);
        sViewsWithIds.put(R.id.tv_view_all,10);
        sViewsWithIds.put(R.id.view_all_group,11);
        sViewsWithIds.put(R.id.expand_layout,12);
        sViewsWithIds.put(R.id.bestOfferSingleLayout,13);
        sViewsWithIds.put(R.id.expandRecyclerView,14);
        sViewsWithIds.put(R.id.fl_view_less,15);
        sViewsWithIds.put(R.id.iv_arrow_up,16);
        sViewsWithIds.put(R.id.tv_view_less,17);
        sViewsWithIds.put(R.id.line,18);
        sViewsWithIds.put(R.id.guideline,19);
    }
    
    @NonNull
    public final ConstraintLayout root;
    
    public long dirtyFlags = -1L;

    public ItemPromotionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 20 is the nineteen views with ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    
    public ItemPromotionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order. For example,
        // recycler_view is placed in slot 8, cast to RecyclerView, and passed as the eleventh view
        // argument. Only the first root view becomes the superclass root.
        super(bindingComponent, root[0], 0
                , (com.df.module.category.views.promotion.BestOfferSingleLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (android.view.View) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        // The field takes slot 0 of the mapped array, which holds the root ConstraintLayout.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // root here is the View[] parameter, which shadows the field, so the whole root array is
        // passed to setRootTag rather than only the ConstraintLayout.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, since the layout has no variables. It stays set until
                // executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
