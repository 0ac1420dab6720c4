/*
 * Builds ViewWareEvaluationListBinding from the inflated root. It places list_view and mEmptyView
 * into slots 1 and 2 and the root RelativeLayout into slot 0, which is kept in the extra
 * listContainer field. A single dirty flag is set by invalidateAll and cleared by executeBindings;
 * with no variables, a bind pass does nothing else.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.garvovo.R;

public class ViewWareEvaluationListBindingImpl extends ViewWareEvaluationListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_view, 1);
        sViewsWithIds.put(R.id.mEmptyView, 2);
    }

    @NonNull
    public final RelativeLayout listContainer;

    public ViewWareEvaluationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewWareEvaluationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the list first, then the empty view, matching slots 1 and 2.
        super(bindingComponent, root, 0
            , (JazzyListView) bindings[1]
            , (EmptyView) bindings[2]
            );
        this.listContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding on it.
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaced by 1 in the constructor's invalidateAll before any read; hasPendingBindings only
     * checks zero versus non-zero.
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
