/*
 * Concrete binding for view_holder_ware_evalute with no bound variables. The static table gives
 * each of ten view ids a slot, and mapBindings fills an eleven-slot array from the inflated tree.
 * The constructor casts the slots into ViewEvaluateBinding's parameter order and keeps slot 0, the
 * RelativeLayout root, for itself. The dirty flag only records that a pass is pending;
 * executeBindings clears it and updates no view.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;

public class ViewEvaluateBindingImpl extends ViewEvaluateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers, not the order of ids, decide where each view lands; tv_priberix_reply
        // fills slot 9, which the constructor passes as tvReply.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_line, 1);
        sViewsWithIds.put(R.id.img_civAvater, 2);
        sViewsWithIds.put(R.id.tv_mobile, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.ware_evaluate_tag_list_layout, 6);
        sViewsWithIds.put(R.id.tv_evalute, 7);
        sViewsWithIds.put(R.id.iv_expand_content, 8);
        sViewsWithIds.put(R.id.tv_priberix_reply, 9);
        sViewsWithIds.put(R.id.view_bottom_stub, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ViewEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one for the root plus the ten ids, and must grow with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[2] holds img_civAvater and becomes imgAvatar, the first view argument,
        // while bindings[1], view_top_line, goes ninth as viewTopLine.
        super(bindingComponent, root, 0
            , (NetImageView) bindings[2]
            , (ImageView) bindings[8]
            , (RatingBar) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[10]
            , (View) bindings[1]
            , (AutoChangeLineViewGroup) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's marker tag is cleared after mapping, and setRootTag records the binding
        // itself on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass at construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing; the result is true whatever the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
