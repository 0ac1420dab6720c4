/*
 * Resolves every id-bearing view of the search store layout into a slot array and passes the slots
 * to the parent's typed fields. The binding has no variables or observed fields, so
 * executeBindings only resets mDirtyFlags. The dirty flag is read and written under a lock on this
 * object.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;
import com.df.module.address.views.address.PickUpView;

public class SearchStoreViewBindingImpl extends SearchStoreViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 17, with the root at 0. Only the numbers matter, not the order of
        // the puts: tvSearchEmpty at 17 and emptyIcon at 16 land where the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.arrowView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.mActionLocate, 6);
        sViewsWithIds.put(R.id.selectRegionLayer, 7);
        sViewsWithIds.put(R.id.selectDistrictLayer, 8);
        sViewsWithIds.put(R.id.selectRegion, 9);
        sViewsWithIds.put(R.id.selectDistrict, 10);
        sViewsWithIds.put(R.id.tvReset, 11);
        sViewsWithIds.put(R.id.tv_search_result, 12);
        sViewsWithIds.put(R.id.bottomView, 13);
        sViewsWithIds.put(R.id.pickUpView, 14);
        sViewsWithIds.put(R.id.searchEmpty, 15);
        sViewsWithIds.put(R.id.tvSearchEmpty, 17);
        sViewsWithIds.put(R.id.emptyIcon, 16);
    }
    /**
     * Starts with all bits set; invalidateAll sets it to 1, executeBindings to 0, and any nonzero
     * value reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    public SearchStoreViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the slot count: seventeen mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SearchStoreViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number, not in sequence. Slot 2 (arrowView) fills the first view
        // argument, slot 1 (backgroundView) the second, and slot 0 becomes rootView.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (View) bindings[1],
            (View) bindings[13], (ImageView) bindings[16], (EditText) bindings[4],
            (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6],
            (PickUpView) bindings[14], (LinearLayout) bindings[15], (ConstraintLayout) bindings[0],
            (TextView) bindings[10], (Layer) bindings[8], (TextView) bindings[9],
            (Layer) bindings[7], (TextView) bindings[11], (TextView) bindings[17],
            (TextView) bindings[12]);
        // Clears the root's tag and then sets this binding as the tag, so bind on the same view
        // returns it. invalidateAll queues the first pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
