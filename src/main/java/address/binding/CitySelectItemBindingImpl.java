/*
 * Creates the city-select item binding from an inflated tree. Each id is looked up in viewsWithIds
 * to place its view in an array slot, the root LinearLayout takes slot 0, and the slots are cast
 * into the inherited fields. One dirty flag tracks a pending bind pass, which clears it and sets
 * nothing else.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;
import com.df.module.address.views.LabelsView;

public class CitySelectItemBindingImpl extends CitySelectItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.province_tv, 1);
        viewsWithIds.put(R.id.area_list, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public CitySelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes,
                viewsWithIds));
    }

    public CitySelectItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent expects areaList first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (LabelsView) bindings[2],(TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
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
        // Returns false: with no observed fields, no change ever asks for a rebind.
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
