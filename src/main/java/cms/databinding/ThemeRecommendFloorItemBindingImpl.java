/*
 * Concrete binding for the theme recommend floor item layout. mapBindings finds the root and four
 * views by id. The constructor reorders the four to match ThemeRecommendFloorItemBinding's
 * constructor and keeps the root RelativeLayout here. No variables are bound, so mDirtyFlags is
 * the only state: set by invalidateAll, cleared by executeBindings.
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
import com.df.module.cms.views.GradientColorTextView;

public class ThemeRecommendFloorItemBindingImpl extends ThemeRecommendFloorItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * item_view_title is slot 1, item_view_subtitle 2, item_view_image1 3 and item_view_image2 4.
     * Slot 0 is the root, so mapBindings needs 5 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout themeRoot;

    static {
        sViewsWithIds.put(R.id.item_view_title, 1);
        sViewsWithIds.put(R.id.item_view_subtitle, 2);
        sViewsWithIds.put(R.id.item_view_image1, 3);
        sViewsWithIds.put(R.id.item_view_image2, 4);
    }

    public ThemeRecommendFloorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ThemeRecommendFloorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (item_view_image1) becomes themeImage1 and slot 1 (item_view_title) becomes
        // themeTitle. The cast to GradientColorTextView fails if that id names another view type.
        super(bindingComponent, root, 0, (NetImageView) bindings[3], (NetImageView) bindings[4], (TextView) bindings[2], (GradientColorTextView) bindings[1]);
        // The root in slot 0 is kept as themeRoot and its lookup tag is cleared before root is
        // tagged with this binding.
        this.themeRoot = (RelativeLayout) bindings[0];
        this.themeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Marks everything dirty and schedules executeBindings. This runs once from the
        // constructor, so a fresh binding always has a pass pending.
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
