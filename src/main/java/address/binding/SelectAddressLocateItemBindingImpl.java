/*
 * Wraps an inflated locate-item tree in a binding. mapBindings fills four slots using
 * viewsWithIds, the root RelativeLayout sits in slot 0, and the child slots are cast into the
 * inherited fields. One dirty flag records whether a bind pass is pending, and that pass only
 * resets it because the layout binds no expressions.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

public class SelectAddressLocateItemBindingImpl extends SelectAddressLocateItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // locate_used_iv, locate_title_tv and locate_detail_tv take slots 1, 2 and 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.locate_used_iv, 1);
        viewsWithIds.put(R.id.locate_title_tv, 2);
        viewsWithIds.put(R.id.locate_detail_tv, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public SelectAddressLocateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes,
                viewsWithIds));
    }

    public SelectAddressLocateItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent wants detail, title and used icon in that order, so slot 3 (locate_detail_tv)
        // comes first and slot 1 last.
        super(bindingComponent, root, 0, (TextView) bindings[3],(TextView) bindings[2],(ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag so the root carries only the binding that setRootTag adds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every field change is ignored and no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
