/*
 * Concrete binding for the voice search layout. The static table maps each child view id to a slot
 * in a 17-element array that mapBindings fills from the inflated tree. The second constructor
 * passes those slots, cast to their view types, to the parent's fields. No variable is stored and
 * no field change is handled, so the dirty-flag methods only track whether a rebind is pending,
 * and executeBindings just clears the flag.
 */
package category.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public class SearchVoiceBindingImpl extends SearchVoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 come from this table; slot 0 is not listed and holds the root view, which
        // is why rlRoot is read from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.v_logo, 3);
        sViewsWithIds.put(R.id.rl_listening, 4);
        sViewsWithIds.put(R.id.tv_listening, 5);
        sViewsWithIds.put(R.id.tv_drag_tips, 6);
        sViewsWithIds.put(R.id.ll_sending, 7);
        sViewsWithIds.put(R.id.v_sending, 8);
        sViewsWithIds.put(R.id.rl_success, 9);
        sViewsWithIds.put(R.id.tv_success, 10);
        sViewsWithIds.put(R.id.rl_fail, 11);
        sViewsWithIds.put(R.id.tv_fail_listening, 12);
        sViewsWithIds.put(R.id.tv_fail_msg, 13);
        sViewsWithIds.put(R.id.rl_speak, 14);
        sViewsWithIds.put(R.id.iv_bottom_speak, 15);
        sViewsWithIds.put(R.id.v_bottom_holder, 16);
    }

    public SearchVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 for the root plus the sixteen ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SearchVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.df.framework.views.DMLottieAnimationForZipView) bindings[2]
            , (android.view.View) bindings[16]
            , (com.df.framework.views.DMLottieAnimationForZipView) bindings[3]
            , (com.df.framework.views.DMLottieAnimationForZipView) bindings[8]
            );
        // Clears the tag on the root view, then setRootTag stores this binding on root so the
        // library can find the binding from the view later.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit set; any nonzero value makes hasPendingBindings
                // report true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, since there are no bound expressions to
            // evaluate; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
