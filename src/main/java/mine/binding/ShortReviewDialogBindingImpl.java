/*
 * Concrete data binding for the dialog_short_review layout: it maps the inflated tree into a
 * sixteen-slot view array and passes fifteen of those views to the DialogShortReviewBinding
 * constructor, keeping slot 0 as its own root layout. It has no variables or observed fields, so
 * the dirty flag is all the state it keeps. The constructor marks the binding dirty through
 * invalidateAll and requestRebind, and executeBindings only resets the flag, which makes
 * hasPendingBindings return false.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.mine.R;

public class ShortReviewDialogBindingImpl extends DialogShortReviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index the constructor reads; index 0 is left out because
        // mapBindings puts the root there.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.ll_choose_view, 4);
        sViewsWithIds.put(R.id.tv_score_title, 5);
        sViewsWithIds.put(R.id.tv_begin, 6);
        sViewsWithIds.put(R.id.tv_end, 7);
        sViewsWithIds.put(R.id.ll_num_view, 8);
        sViewsWithIds.put(R.id.view_space, 9);
        sViewsWithIds.put(R.id.rv_view, 10);
        sViewsWithIds.put(R.id.rl_edit_view, 11);
        sViewsWithIds.put(R.id.et_question_edit, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
        sViewsWithIds.put(R.id.tv_submit_suc_tip, 15);
    }
    /**
     * Starts at -1, so a pending rebind is reported even before invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ShortReviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the root at index 0 plus the fifteen ids mapped above, so bindings[15]
        // exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ShortReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not index order: bindings[14], the
        // btn_confirm view, goes first and bindings[1], tv_title, is next to last. Zero local
        // fields matches onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[10]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (View) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind, so one executeBindings pass is scheduled
        // after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
