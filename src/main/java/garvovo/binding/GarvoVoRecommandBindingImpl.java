/*
 * Builds GarvoVoRecommandBinding from the root views of garvovo_recommand. It resolves the pager
 * by id vp_pager and the indicator by l_indicator into a three-slot array, then passes them to the
 * parent. Dirty state is one flag: invalidateAll sets it and requests a rebind, and
 * executeBindings, with no variables to apply, only clears it.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.LineIndicator;
import com.df.framework.views.carousel.AutoScrollViewPager;
import com.df.module.garvovo.R;

public class GarvoVoRecommandBindingImpl extends GarvoVoRecommandBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vp_pager, 1);
        sViewsWithIds.put(R.id.l_indicator, 2);
    }

    public GarvoVoRecommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 slots: slot 0 for the container root, and slots 1 and 2 for the ids above.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    public GarvoVoRecommandBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent's order is indicator, container, pager, so the slots go 2, 0, 1.
        super(bindingComponent, roots[0], 0
            , (LineIndicator) bindings[2]
            , (RelativeLayout) bindings[0]
            , (AutoScrollViewPager) bindings[1]
            );
        // Frees the container's lookup tag before setRootTag tags each root with this binding.
        this.pagerContainer.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * The -1 is overwritten by the constructor's invalidateAll before any read.
     */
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
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
