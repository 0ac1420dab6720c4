/*
 * A binding that finds seven tagged views in the dialog, plus its LinearLayout root, and hands
 * them to DialogMelneTorBinding's typed fields. It holds no variables. Its only state is the dirty
 * flag, which starts with every bit set, becomes 1 in invalidateAll along with a rebind request,
 * and drops to 0 when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public class InputDialogBinding extends DialogMelneTorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Seven ids fill slots 1 to 7 and slot 0 is the root, so mapBindings is told to allocate 8.
     * The iv_close id lands in slot 1, which the constructor passes on as contentLayout, so that
     * id must belong to a RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray idViews = new SparseIntArray();
    static {
        idViews.put(R.id.iv_close, 1);
        idViews.put(R.id.iv_banner, 2);
        idViews.put(R.id.ll_bind_view, 3);
        idViews.put(R.id.tv_link_tip, 4);
        idViews.put(R.id.et_input, 5);
        idViews.put(R.id.iv_clear, 6);
        idViews.put(R.id.tv_next, 7);
    }
    
    @NonNull
    public final LinearLayout rootLayout;

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public InputDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, idViews));
    }
    public InputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the DialogMelneTorBinding constructor order: slot 5 becomes etInput,
        // slot 1 becomes contentLayout, and so on. A cast that does not match the view in its slot
        // throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept in a field of this class, next to the views held by the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, because the flag is never zero
     * before then.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Ignores the value and reports every variable id as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
