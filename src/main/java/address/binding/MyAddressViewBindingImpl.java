/*
 * Concrete binding for the my-address section. mapBindings walks the root into 13 slots, and the
 * id table decides which slot each view lands in. The constructor then casts slots 1 to 12 into
 * the parent's fields and slot 0 into rootLayout. There are no bound expressions, so the rest of
 * the class only tracks a pending-rebind flag.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.address.R;
import com.df.framework.views.GradientButton;

public class MyAddressViewBindingImpl extends MyAddressViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the id order in this table, not the parent's field order: space_ll is
     * slot 1 yet is the eleventh constructor argument. Changing one side without the other hands a
     * view to the wrong field or fails a cast.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_ll, 1);
        sViewsWithIds.put(R.id.my_address_title_tv, 2);
        sViewsWithIds.put(R.id.login_tips_tv, 3);
        sViewsWithIds.put(R.id.create_address_tv, 4);
        sViewsWithIds.put(R.id.login_btn, 5);
        sViewsWithIds.put(R.id.empty_ll, 6);
        sViewsWithIds.put(R.id.empty_view_error_tv, 7);
        sViewsWithIds.put(R.id.empty_view_create_address_btn, 8);
        sViewsWithIds.put(R.id.tv_create_address_btn, 9);
        sViewsWithIds.put(R.id.myaddress_lv, 10);
        sViewsWithIds.put(R.id.show_more_ll, 11);
        sViewsWithIds.put(R.id.show_more_tv, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 13 slots: the root at index 0 plus the 12 ids above.
     */
    public MyAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Example trace: R.id.login_btn maps to 5, so bindings[5] is cast to GradientButton and passed
     * as loginBtn.
     */
    public MyAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[7]
            , (GradientButton) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (JazzyListView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[1]
            , (TextView) bindings[9]
            );
        // The LinearLayout root is held only in this subclass.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used, leaving the tag free for app code.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 0x1; executeBindings then
     * resets the flag to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is non-zero, that is, between invalidateAll and the next
     * executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
