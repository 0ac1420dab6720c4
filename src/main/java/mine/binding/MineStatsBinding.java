/*
 * Concrete data binding whose views may come from several root views, filling the fields declared
 * by AssistantTextMsgBinding. mapBindings scans all roots into a seven-slot array, with slot 0
 * holding the RelativeLayout stored in root and slots 1 to 6 the ids listed in sViewsWithIds. The
 * constructor hands the slots to the superclass, tags the roots and schedules a rebind.
 * executeBindings reads no variables and only clears the dirty flags.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.df.module.mine.R;

public class MineStatsBinding extends AssistantTextMsgBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout root;
    /**
     * Starts at -1 before invalidateAll sets it to 1; hasPendingBindings reports true until
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    // Maps each view id of the layout to its slot in the bindings array.
    static {
        sViewsWithIds.put(R.id.ll_mine, 1);
        sViewsWithIds.put(R.id.tv_mine_txt, 2);
        sViewsWithIds.put(R.id.v_mine_loading, 3);
        sViewsWithIds.put(R.id.ll_his, 4);
        sViewsWithIds.put(R.id.tv_his_txt, 5);
        sViewsWithIds.put(R.id.v_his_loading, 6);
    }

    public MineStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MineStatsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass gets only roots[0] as its root, plus the slots in its parameter order: in
        // each pair the his view (4, 5, 6) comes before the matching mine view (1, 2, 3).
        super(bindingComponent, roots[0], 0, (RelativeLayout) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (LottieAnimationView) bindings[6], (LottieAnimationView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
