/*
 * Binds a vote item layout to VoteHistoryItemBinding and adds its own voteContainer field for the
 * root LinearLayout. mapBindings fills ten slots: 1 to 9 from the id table and 0, the root, from
 * its binding tag. The constructor passes slots 1 to 9 to the parent, keeps slot 0 in
 * voteContainer, clears that tag and schedules a first rebind. The dirty-flag methods only set,
 * test and clear one bit, since there are no variables or observable fields.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;
import com.df.module.cms.views.memeber.VoteHistoryDetailView;

public class VoteItemBinding extends VoteHistoryItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.item_view_vote_title, 1);
        sViewsWithIds.put(R.id.item_view_vote_subtitle, 2);
        sViewsWithIds.put(R.id.item_view_vote_periods, 3);
        sViewsWithIds.put(R.id.item_view_shadow_view, 4);
        sViewsWithIds.put(R.id.item_view_vote_history_detail, 5);
        sViewsWithIds.put(R.id.item_view_vote_content_comment_count, 6);
        sViewsWithIds.put(R.id.item_view_vote_content_comment_one, 7);
        sViewsWithIds.put(R.id.item_view_vote_content_comment_two, 8);
        sViewsWithIds.put(R.id.item_view_vote_content_comment_more, 9);
    }
    @NonNull
    public final LinearLayout voteContainer;

    public VoteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0 and the nine ids mapped to 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public VoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, for example the shadow view at index 4 comes
        // first and the title at index 1 comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (VoteHistoryDetailView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // The cast to LinearLayout relies on the layout's root being a LinearLayout.
        this.voteContainer = (LinearLayout) bindings[0];
        // Its binding tag is no longer needed once the array has been filled.
        this.voteContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Lock held while reading so a value being written by another thread is not seen
            // half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so this is never asked to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending; starts with every bit set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
