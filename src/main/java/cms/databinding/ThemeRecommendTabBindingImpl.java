/*
 * Binding for a tab layout that declares no variables and no observable fields. Its only work is
 * locating the title view by id at construction and keeping the dirty flag that data binding
 * checks. mapBindings fills a two-slot array, the constructor hands slot 1 to the superclass, and
 * executeBindings merely clears the flag.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

/**
 * The binding of theme_recommend_tab_view: no variables, only the title view found by its id.
 */
public class ThemeRecommendTabBindingImpl extends ThemeRecommendTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_title, 1);
    }

    /**
     * Starts with every bit set, so a binding checked before its first executeBindings reports
     * pending work.
     */
    public long mDirtyFlags = -1;

    public ThemeRecommendTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The array size of 2 covers slot 1 for the title. The root is taken from root[0] instead
        // of from this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ThemeRecommendTabBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0,
            (android.widget.TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag because there are no variables to track separately.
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
        // Every variable id is reported as accepted, yet nothing is stored, since the layout has
        // no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no observable is registered, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here. Clearing the flags is what makes hasPendingBindings turn
            // false.
            mDirtyFlags = 0;
        }
    }
}
