/*
 * Builds the manual-input panel's binding by id. The static table puts eight ids at slots 1 to 8,
 * mapBindings fills a nine-slot array from the root, and the private constructor casts each slot
 * to the layout, edit field, icon or text the superclass expects. After the root tag is replaced,
 * invalidateAll sets the dirty flag and requests a rebind, which only clears the flag because
 * there are no variables.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

/**
 * The binding of scan_manualinput_view: no variables, only its views found by their ids.
 */
public class ScanManualInputBindingImpl extends ScanManualInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the superclass parameter order; for example, scan_input_et at 4
        // becomes the fourth view, the EditText.
        sViewsWithIds.put(R.id.scan_input_layout, 1);
        sViewsWithIds.put(R.id.bind_card_stub, 2);
        sViewsWithIds.put(R.id.bind_card_type, 3);
        sViewsWithIds.put(R.id.scan_input_et, 4);
        sViewsWithIds.put(R.id.scan_input_delete_iv, 5);
        sViewsWithIds.put(R.id.scan_input_tip_tv, 6);
        sViewsWithIds.put(R.id.scan_input_scan_btn, 7);
        sViewsWithIds.put(R.id.scan_ware_input_sure_btn, 8);
    }

    public long mDirtyFlags = -1;

    public ScanManualInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight ids plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ScanManualInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's plain tag, which mapBindings has already read, before setRootTag links
        // this binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, since the layout has nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
