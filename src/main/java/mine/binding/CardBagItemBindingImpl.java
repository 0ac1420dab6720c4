/*
 * Concrete data binding for a card-bag list item: it maps the inflated tree into a nine-slot view
 * array, hands eight of those views to the CardBagSecondListBinding constructor, and keeps slot 0
 * as its own root layout. It binds no variables and observes no fields, so the dirty flag is its
 * only state. The constructor marks it through invalidateAll, which also calls requestRebind, and
 * executeBindings only clears it, which ends the pending state that hasPendingBindings reports.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public class CardBagItemBindingImpl extends CardBagSecondListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index the constructor reads; index 0 is not listed because
        // mapBindings places the root there.
        sViewsWithIds.put(R.id.card_bag_item_body_top_layout, 1);
        sViewsWithIds.put(R.id.card_bag_mt_digtal_icon, 2);
        sViewsWithIds.put(R.id.card_bag_mt_digtal_money, 3);
        sViewsWithIds.put(R.id.card_detail_mt_go_detail, 4);
        sViewsWithIds.put(R.id.card_bag_item_body_mt_num, 5);
        sViewsWithIds.put(R.id.card_bag_item_body_mt_time, 6);
        sViewsWithIds.put(R.id.text_remind_days, 7);
        sViewsWithIds.put(R.id.icon_invalid, 8);
    }
    /**
     * Starts at -1, so hasPendingBindings already reports true before invalidateAll replaces the
     * value with 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout4;

    public CardBagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers index 0 for the root plus the eight ids mapped above, so bindings[8]
        // exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CardBagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which watches nothing. Views are passed in the
        // superclass parameter order, not in index order: bindings[5], the
        // card_bag_item_body_mt_num view, goes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (NetImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            );
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind, so executeBindings is scheduled once after
        // construction.
        invalidateAll();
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
            if (mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
