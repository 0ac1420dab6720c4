/*
 * Concrete binding for the suit detail item. mapBindings collects 14 views, slot 0 being the root
 * and slots 1 to 13 coming from the id table. The constructor forwards thirteen of them to the
 * parent in the parent's parameter order and keeps the root in its own rootLayout field. After
 * tagging the root it calls invalidateAll, which queues executeBindings; that pass only resets the
 * dirty flag, because no variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.garvovo.GarvoVoSuitHorizontalScrollView;

public class WareSuitDetailItemBindingImpl extends WareSuitDetailItemLayoutBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Thirteen ids in slots 1 to 13; slot 0 is left for the root.
     */
    @Nullable

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.ware_suit_detail_item_title_layout, 1);

        sViewsWithIds.put(R.id.ware_suit_detail_item_title_name, 2);

        sViewsWithIds.put(R.id.ware_suit_detail_item_title_tag, 3);

        sViewsWithIds.put(R.id.ware_suit_detail_item_title_arrow, 4);

        sViewsWithIds.put(R.id.ware_suit_detail_item_horizontal_list, 5);

        sViewsWithIds.put(R.id.ware_suit_detail_item_ware_detail, 6);

        sViewsWithIds.put(R.id.ware_suit_detail_item_action_layout, 7);

        sViewsWithIds.put(R.id.ware_suit_detail_item_price_layout, 8);

        sViewsWithIds.put(R.id.ware_suit_detail_item_price_red, 9);

        sViewsWithIds.put(R.id.suite_detail_item_price, 10);

        sViewsWithIds.put(R.id.suite_detail_item_origin_price, 11);

        sViewsWithIds.put(R.id.suite_detail_item_sold_out, 12);

        sViewsWithIds.put(R.id.ware_suit_detail_item_action_tip, 13);

    }

    /**
     * The slot-0 root, kept here because the parent constructor has no parameter for it.
     */
    @NonNull

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public WareSuitDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 14 slots: the root plus 13 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));

    }

    public WareSuitDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The parent's parameter order differs from the slot order: origin price comes from slot
        // 11 and goes first, price from slot 10 goes second. Slot 5 is cast to
        // GarvoVoSuitHorizontalScrollView, so the layout must declare that type there.
        super(bindingComponent, root, 0, (TextView) bindings[11], (TextView) bindings[10],

                (TextView) bindings[12], (RelativeLayout) bindings[7], (TextView) bindings[13],

                (GarvoVoSuitHorizontalScrollView) bindings[5], (RelativeLayout) bindings[8],

                (LinearLayout) bindings[9], (ImageView) bindings[4], (RelativeLayout) bindings[1],

                (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[6]);

        // Assigned before its tag is cleared on the next line; a root that is not a LinearLayout
        // throws ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Stores this binding on the root so that a later lookup on the same view finds it.
        this.setRootTag(root);

        // Sets the flag to 1 and schedules executeBindings.
        this.invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized(this) {

            this.mDirtyFlags = 1L;

        }

        // Schedules rather than runs, so repeated calls before the next pass lead to one
        // executeBindings.
        this.requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // Both -1 and 1 count as pending; only executeBindings writes 0.
            return this.mDirtyFlags != 0L;

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No fields are observed, so this always returns false.
        return false;

    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for any variable id and ignores the value.
        return true;

    }

    @Override

    public void executeBindings() {

        synchronized(this) {

            // Only resets the flag; nothing is written to the views.
            this.mDirtyFlags = 0L;

        }

    }

}
