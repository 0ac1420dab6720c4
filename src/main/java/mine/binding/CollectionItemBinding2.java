/*
 * Resolves a RelativeLayout root and six child views in one pass. The children go to
 * AbstractCustomerServiceWareCellBinding, and the root is kept in rootLayout. With no variables or
 * observed fields, the rebind cycle only tracks one dirty flag. The constructor's invalidateAll
 * raises the flag and schedules a rebind, and executeBindings lowers it without changing any view.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class CollectionItemBinding2 extends AbstractCustomerServiceWareCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 6. mapBindings is called with 7 so that slot 0 can hold the
        // root.
        sViewsWithIds.put(R.id.collection_edit_layout, 1);
        sViewsWithIds.put(R.id.collection_edit_check, 2);
        sViewsWithIds.put(R.id.collection_image, 3);
        sViewsWithIds.put(R.id.collect_product_name, 4);
        sViewsWithIds.put(R.id.collect_product_number, 5);
        sViewsWithIds.put(R.id.collect_product_price, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public CollectionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CollectionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is name, number, price, check box, edit layout, image, so the slots
        // are read as 4, 5, 6, 2, 1, 3. Swapping 4, 5 or 6 would compile and run but put the wrong
        // TextView in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.df.framework.views.TagsImageView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then stores this binding on root so
        // it can be retrieved from the view.
        this.rootLayout.setTag(null);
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
            // This is true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
