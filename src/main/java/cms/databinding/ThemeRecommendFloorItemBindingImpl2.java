/*
 * Maps the theme item's views by id. item_view_title, item_view_subtitle and item_view_image1 take
 * slots 1 to 3, mapBindings fills a four-slot array, and the constructor passes them to the
 * superclass in reverse order. Slot 0, the root, is kept here as themeRoot. The only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

/**
 * Binding of homepage_theme_recommend_floor_item_view_two; it has no variables, so binding never
 * writes to the views.
 */
public class ThemeRecommendFloorItemBindingImpl2 extends ThemeRecommendFloorItemBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    /**
     * The layout's root, taken from slot 0; the constructor clears its plain tag.
     */
    @NonNull
    public final RelativeLayout themeRoot;

    static {
        // The tagged root takes index 0, the three ids 1 to 3.
        sViewsWithIds.put(R.id.item_view_title, 1);
        sViewsWithIds.put(R.id.item_view_subtitle, 2);
        sViewsWithIds.put(R.id.item_view_image1, 3);
    }

    public ThemeRecommendFloorItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ThemeRecommendFloorItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run 3, 2, 1 to fit image, subhead, title: item_view_image1 at 3 becomes ivImage,
        // and item_view_title at 1 becomes tvTitle.
        super(bindingComponent, root, 0, (NetImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.themeRoot = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it, before setRootTag links this
        // binding to the root.
        this.themeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
