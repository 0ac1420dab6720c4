package cms.databinding;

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

import com.df.module.cms.R;
import com.df.module.cms.views.GradientColorCircleProgressView;

/**
 * Binding on VoteHistoryDetailBinding for a layout with an array of root views. mapBindings
 * searches every root and fills 12 slots: eight from the id map and four from binding tags. The
 * constructor passes ten views to the superclass and keeps the root RelativeLayout and a
 * LinearLayout row itself. With no variables bound, mDirtyFlags records only whether a pass is
 * pending.
 */
public class VoteContentBindingImpl extends VoteHistoryDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The eight ids take slots 4 to 11, left and right title, content, ratio and winner mark.
     * Slots 0 to 3 come from tags. Slot 0 is cast to RelativeLayout, slot 2 to LinearLayout, and
     * slots 1 and 3 to TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout voteRoot;
    @NonNull
    public final LinearLayout voteContentRow;

    static {
        sViewsWithIds.put(R.id.vote_content_left_title, 4);
        sViewsWithIds.put(R.id.vote_content_right_title, 5);
        sViewsWithIds.put(R.id.vote_content_left_content, 6);
        sViewsWithIds.put(R.id.vote_content_left_ratio, 7);
        sViewsWithIds.put(R.id.vote_content_left_remark_winner, 8);
        sViewsWithIds.put(R.id.vote_content_right_content, 9);
        sViewsWithIds.put(R.id.vote_content_right_ratio, 10);
        sViewsWithIds.put(R.id.vote_content_right_remark_winner, 11);
    }

    public VoteContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is the slot count, the highest index 11 plus one.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }

    public VoteContentBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The ten views go up in an order unrelated to slot order. Slot 6
        // (vote_content_left_content) is first, slot 4 (vote_content_left_title) fourth and slots
        // 1 and 3 are last. Only root[0] becomes the superclass root.
        super(bindingComponent, root[0], 0, (TextView) bindings[6], (GradientColorCircleProgressView) bindings[7], (ImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[9], (GradientColorCircleProgressView) bindings[10], (ImageView) bindings[11], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
        this.voteRoot = (RelativeLayout) bindings[0];
        // The tag-located views, voteRoot, voteContentRow, rightCountText and footerText, have
        // their binding tags cleared once found.
        this.voteRoot.setTag(null);
        this.voteContentRow = (LinearLayout) bindings[2];
        this.voteContentRow.setTag(null);
        this.rightCountText.setTag(null);
        this.footerText.setTag(null);
        // The array form of setRootTag tags every root with this binding, so binding lookup works
        // from any of them.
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
            // -1 at construction and 1 after invalidateAll both count as pending. Only
            // executeBindings brings it back to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since there are no bound expressions.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No observed fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. The pass only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }
}
