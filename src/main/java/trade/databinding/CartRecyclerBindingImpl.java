/*
 * Maps a layout with a title, a RecyclerView, a divider line and a button onto the view fields of
 * SubtotalDetailDialogBinding. mapBindings returns five slots: slot 0 is the LinearLayout root
 * kept here, and slots 1 to 4 go to the superclass. Because there are no variables or observed
 * fields, only a one-bit pending state is kept.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.R;

public class CartRecyclerBindingImpl extends SubtotalDetailDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array. For example, tv_btn lands in slot 4 and
        // is passed to the superclass as the Button.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_view, 2);
        sViewsWithIds.put(R.id.v_btn_line, 3);
        sViewsWithIds.put(R.id.tv_btn, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public CartRecyclerBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 5, sIncludes, sViewsWithIds));
    }

    public CartRecyclerBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0
                , (RecyclerView) bindings[2]
                , (Button) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending state. No view is written here, so the views keep whatever values
     * callers set on them directly.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
