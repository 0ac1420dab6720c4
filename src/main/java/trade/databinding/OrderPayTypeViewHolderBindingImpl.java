/*
 * Concrete binding for the pay type row. The id table puts text_name, text_tip, image_check and
 * view_line in slots 1 to 4, and mapBindings fills a five-slot array with the RelativeLayout root
 * at slot 0. The constructor passes slots 3, 1, 2 and 4 to the parent. With no variables declared,
 * a rebind only clears the dirty flag.
 */
package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public class OrderPayTypeViewHolderBindingImpl extends OrderPayTypeViewHolderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot given here, not the id's name, decides which parent field a view fills:
        // text_name gets slot 1, and slot 1 becomes valueText.
        sViewsWithIds.put(R.id.text_name, 1);
        sViewsWithIds.put(R.id.text_tip, 2);
        sViewsWithIds.put(R.id.image_check, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout root;

    public OrderPayTypeViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderPayTypeViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (image_check) fills checkIcon, slot 1 fills valueText and slot 2 fills tipText.
        // Swapping the two TextView reads would still compile.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        // The root is held here because the parent constructor has no parameter for it.
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        // Takes dirtyFlags from -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that the other dirtyFlags accesses use.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag. The four views are not written here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
