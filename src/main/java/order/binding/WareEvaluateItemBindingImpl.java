/*
 * Concrete binding for item_ware_evalute_view, with no variables, no includes and no observed
 * fields. It maps the view tree into seven slots, passes them to the parent's typed fields, and
 * tracks only whether a rebind is pending. executeBindings only clears that flag, because nothing
 * here updates a view.
 */
package order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;

public class WareEvaluateItemBindingImpl extends WareEvaluateItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from these ids, and slot 0 is the root. For example,
        // R.id.order_comment_ratingbar is slot 3, which the constructor passes as
        // commentRatingBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.order_comment_ratingbar, 3);
        sViewsWithIds.put(R.id.order_comment_low_score_reasons_layout, 4);
        sViewsWithIds.put(R.id.text_evalute_content, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }

    // StateChangeflag values
    public long mDirtyFlags = -1L;
    public WareEvaluateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WareEvaluateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as rootLayout, so this class needs no separate root field;
        // the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (NetImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RatingBar) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (LinearLayout) bindings[0]
            );
        // rootLayout is read after super returns, because the parent assigns it; its tag is
        // cleared once the view has been captured.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 1; any nonzero value keeps hasPendingBindings true
            // until executeBindings resets the flag to 0.
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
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

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

}
