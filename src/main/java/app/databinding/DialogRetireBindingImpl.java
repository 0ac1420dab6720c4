/*
 * Concrete dialog_retire binding that locates its five views in one mapBindings pass and keeps the
 * root itself in rootLayout. The second constructor casts the array slots into the parent's four
 * fields, clears the root's tag and stores the binding on it. invalidateAll then marks the binding
 * dirty. With no variables, executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class DialogRetireBindingImpl extends DialogRetireBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    /**
     * Only this subclass holds the root view, because the parent declares no field for it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.btn_switch, 3);
        sViewsWithIds.put(R.id.tv_remind_me_later, 4);
    }

    public DialogRetireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above, each at its mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogRetireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches the map: bgImage takes slot 1, ivClose slot 2, btnSwitch slot 3
        // and tvRemindMeLater slot 4, and the casts assume those ids have those view types.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (Button) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read on the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and discards the value, since this class has no variable fields.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
