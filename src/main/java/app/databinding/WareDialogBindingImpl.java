/*
 * Concrete binding for a ware dialog layout that extends GarvoVoBinding. It maps fourteen views by
 * id: an image container and view pager with position and count texts, name and price texts,
 * promotion views, an add-to-list text and a close image. It passes thirteen of them to the parent
 * constructor and keeps the root LinearLayout as rootLayout6. No variables or observed fields are
 * bound, so the only state is a dirty flag. invalidateAll sets the flag, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.carousel.AutoScrollViewPager;

public class WareDialogBindingImpl extends GarvoVoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Created in its declaration, so it already exists when the static block below fills it,
     * before any instance is built.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 13 of the mapped array; slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.ware_image_container, 1);
        sViewsWithIds.put(R.id.ware_view_pager, 2);
        sViewsWithIds.put(R.id.ware_image_position_container, 3);
        sViewsWithIds.put(R.id.ware_image_position, 4);
        sViewsWithIds.put(R.id.ware_image_count, 5);
        sViewsWithIds.put(R.id.ware_name, 6);
        sViewsWithIds.put(R.id.ware_current_price, 7);
        sViewsWithIds.put(R.id.ware_origin_price, 8);
        sViewsWithIds.put(R.id.promotion_tag_container, 9);
        sViewsWithIds.put(R.id.promotion_label_name, 10);
        sViewsWithIds.put(R.id.promotion_container, 11);
        sViewsWithIds.put(R.id.ware_add_to_shopping_list, 12);
        sViewsWithIds.put(R.id.ware_dialog_close, 13);
    }

    /**
     * The root view is kept here as the LinearLayout at bindings[0]; it is not among the views
     * passed to the parent.
     */
    @NonNull
    public final LinearLayout rootLayout6;
    /**
     * Any nonzero value means pending work. Starting at -1 makes hasPendingBindings() true even before the
     * constructor reaches invalidateAll().
     */
    public long dirtyFlags = -1;

    public WareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the thirteen mapped ids at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public WareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order. For
        // example, bindings[11] (promotion_container) comes first as a LinearLayout, bindings[2]
        // (ware_view_pager) comes last as an AutoScrollViewPager, and bindings[13]
        // (ware_dialog_close) is passed as an ImageView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[11], (TextView) bindings[10], (RelativeLayout) bindings[9], (TextView) bindings[12], (TextView) bindings[7], (ImageView) bindings[13], (FrameLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (RelativeLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[8], (AutoScrollViewPager) bindings[2]);
        this.rootLayout6 = (LinearLayout) bindings[0];
        // Clears the root's tag before this binding is stored on it.
        this.rootLayout6.setTag(null);
        // The root tag is set before invalidateAll() runs, so the binding is attached to its root before
        // anything is marked dirty.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty.
    @Override
    public void invalidateAll() {
        // The lock makes the long write whole and visible across threads; requestRebind is called
        // only after the lock is released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // True while the dirty flags are not cleared.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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

    // Clears the dirty flags; the layout binds no expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
