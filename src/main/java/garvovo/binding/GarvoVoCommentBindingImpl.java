/*
 * Holds one GarvoVoCommentView and turns it into a click handler on tagLayout. setComment stores
 * the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags under the lock. If either bit was set, it points tagLayout at a
 * CommentClickListener that forwards clicks to the comment's onEvaluateClick. That listener is
 * created once and reused, with its comment field replaced on each pass.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.GarvoVoCommentView;
import com.df.module.garvovo.BR;

/**
 * Binds a GarvoVoCommentView to the comment layout. Its only bound expression is the click
 * listener on tagLayout; every other view is just mapped to a field.
 */
public class GarvoVoCommentBindingImpl extends CommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 have no id here; mapBindings fills them from binding tags, and the
        // constructor then clears the tags on contentLayout and tagLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.tv_rate_label, 3);
        sViewsWithIds.put(R.id.tv_rate, 4);
        sViewsWithIds.put(R.id.garvovo_promotion_suit_forward_iv, 5);
        sViewsWithIds.put(R.id.rl_tags, 6);
        sViewsWithIds.put(R.id.rl_comment, 7);
        sViewsWithIds.put(R.id.iv_comment, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
    }

    /**
     * Bit 0x1 means the comment changed, bit 0x2 means invalidateAll; executeBindings tests both
     * with 0x3.
     */
    public long mDirtyFlags;

    public GarvoVoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the two tagged views at 0 and 1 plus ids 2 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Created on the first pass that sees a non-null comment and kept afterwards, so later rebinds
     * reuse the same listener object.
     */
    public CommentClickListener commentClickListener;

    public GarvoVoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NetImageView) bindings[8]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.tagLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 0x2, so the first pass takes the 0x3 branch and installs or clears
        // the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.comment is accepted; any other id returns false. A value that is not a
        // GarvoVoCommentView makes the cast throw ClassCastException.
        if (BR.comment == variableId) {
            setComment((GarvoVoCommentView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId) {
        return false;
    }

    @Override
    public void setComment(@Nullable GarvoVoCommentView Comment) {
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        this.mComment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a setComment arriving during the pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarvoVoCommentView commentLocal = mComment;
        CommentClickListener commentJavaOnClickListenerComInputModuleViewShopcartInputViewNewCommentViewOnClickAndroidViewView = null;

        // Example: after setComment(c), flags are 0x1 and 0x1 & 0x3 = 1, so the listener is
        // pointed at c. With a null comment this block is skipped and the local stays null.
        if ((dirtyFlags & 0x3L) != 0 && commentLocal != null) {
            if (commentClickListener == null) {
                commentClickListener = new CommentClickListener();
            }
            commentJavaOnClickListenerComInputModuleViewShopcartInputViewNewCommentViewOnClickAndroidViewView = commentClickListener.setComment(commentLocal);
        }
        // Also runs for a null comment, so tagLayout's listener is then cleared instead of staying
        // pointed at an earlier comment.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tagLayout.setOnClickListener(commentJavaOnClickListenerComInputModuleViewShopcartInputViewNewCommentViewOnClickAndroidViewView);
        }
    }

    public static class CommentClickListener implements android.view.View.OnClickListener {
        public GarvoVoCommentView comment;

        public CommentClickListener setComment(GarvoVoCommentView value) {
            this.comment = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // comment is non-null here, because executeBindings only calls setComment with a
            // non-null value before installing this listener.
            comment.onEvaluateClick(view);
        }
    }

}
