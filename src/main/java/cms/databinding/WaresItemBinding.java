/*
 * Binds a product list item layout to WaresHorizontalItemBinding and adds waresRoot2 for the
 * layout's root RelativeLayout. mapBindings fills ten slots, 1 to 9 from the id table and 0 from
 * the root's binding tag. The constructor passes slots 1 to 9 to the parent, keeps slot 0 itself,
 * clears its tag and schedules a first rebind. The dirty-flag methods then only set, test and
 * clear one bit, since there are no variables to apply.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public class WaresItemBinding extends WaresHorizontalItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // The parent's waresRoot receives this inner view at index 1, not the layout's root.
        sViewsWithIds.put(R.id.view_wares, 1);
        sViewsWithIds.put(R.id.listview_item_wares_icon, 2);
        sViewsWithIds.put(R.id.iv_presale_tag, 3);
        sViewsWithIds.put(R.id.view_base_info, 4);
        sViewsWithIds.put(R.id.text_name, 5);
        sViewsWithIds.put(R.id.view_discount, 6);
        sViewsWithIds.put(R.id.text_current_price, 7);
        sViewsWithIds.put(R.id.text_former_price, 8);
        // Index 9 becomes the parent's wareImage, while listview_item_wares_icon at 2 becomes
        // wareTagsImage.
        sViewsWithIds.put(R.id.listview_item_image_icon, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout waresRoot2;

    public WaresItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WaresItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.text_current_price maps to 7, so bindings[7] is passed as the fourth
        // view, currentPriceText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.df.framework.views.NetImageView) bindings[9]
            , (com.df.framework.views.TagsImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
        );
        this.waresRoot2 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag once it has served its purpose in mapBindings.
        this.waresRoot2.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set so the first scheduled pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; hasPendingBindings treats any non-zero value as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags to 0, which is all a binding pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending; starts with every bit set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
