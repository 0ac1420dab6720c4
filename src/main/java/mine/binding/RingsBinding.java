/*
 * Concrete binding with no variables for a layout with a RelativeLayout root and three ring
 * ImageViews, built on AssistantVoiceRingBinding. Unlike the single-root bindings it takes an
 * array of root views. Slots are mapped across the whole array, the first root goes to the parent
 * constructor, and every root is tagged with this binding. The dirty flag starts with all bits set
 * and is cleared by executeBindings, which updates no views.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class RingsBinding extends AssistantVoiceRingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_ring3, 1);
        sViewsWithIds.put(R.id.iv_ring2, 2);
        sViewsWithIds.put(R.id.iv_ring1, 3);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public RingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RingsBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The rings are passed up in reverse slot order: iv_ring1 from slot 3, iv_ring2 from slot
        // 2, iv_ring3 from slot 1.
        super(bindingComponent, root[0], 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // root must be non-empty, since root[0] is read above before anything is tagged.
        setRootTag(root);
        invalidateAll();
    }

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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
