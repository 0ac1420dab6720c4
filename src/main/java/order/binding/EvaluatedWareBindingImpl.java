/*
 * Binds a layout whose root holds two included sub-layouts and three id-mapped views, with no
 * variables of its own, so its job is to keep the two included bindings in step. Invalidation,
 * pending-work checks, the lifecycle owner and execution are all passed on to the included
 * bindings, while dirtyFlags holds this binding's own state under a lock on the instance. Changes
 * reported by the included bindings arrive through onFieldChange, set a bit and return true so the
 * base class schedules a rebind. executeBindings then clears the bits and runs the children.
 */
package order.binding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order2.BindingIds;
import com.df.module.order.R;

public class EvaluatedWareBindingImpl extends WareHadEvaluateItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Six slots: 0 for the root, 1 and 2 for the two included layouts, 3 to 5 for the
        // id-mapped views; setIncludes(0, ...) places both includes under the view in slot 0.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"include_ware_had_evaluate_ware_view", "inculde_had_evaluate_delivery_view"},
                new int[] {1, 2},
                new int[] {R.layout.include_ware_had_evaluate_ware_view, R.layout.inculde_had_evaluate_delivery_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.autoChangeLineVG, 3);
        viewsWithIds.put(R.id.text_evaluate_content, 4);
        viewsWithIds.put(R.id.view_line, 5);
    }

    // 0x1 and 0x2 mark a changed included binding, 0x4 requests a full rebind
    public long dirtyFlags = -1L;
    public EvaluatedWareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public EvaluatedWareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observed slot per included binding; slots 1 and 2
        // already hold the child bindings created during mapping.
        super(bindingComponent, root, 2
            , (com.df.framework.views.AutoChangeLineViewGroup) bindings[3]
            , (DeliveryEvaluateBinding) bindings[2]
            , (IncludeWareHadEvaluateWareViewBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Makes this binding the container of both children, so their change notices reach
        // onFieldChange here.
        setContainedBinding(this.includedFooter);
        setContainedBinding(this.includedTagView);
        // Clears the root's own mapping tag, then tags the root view with this binding so later
        // lookups on the view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any 0x1 or 0x2 bit already set, since a full
                // pass also covers the children.
                dirtyFlags = 0x4L;
        }
        includedTagView.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true if any of the three bindings is dirty: this one first, then each
            // child.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTagView.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTagView.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 must carry an IncludeWareHadEvaluateWareViewBinding and id 1 a
        // DeliveryEvaluateBinding, otherwise the cast throws ClassCastException; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryEvaluateBinding((IncludeWareHadEvaluateWareViewBinding) object, fieldId);
            case 1 :
                return onChangeWareEvaluateBinding((DeliveryEvaluateBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDeliveryEvaluateBinding(IncludeWareHadEvaluateWareViewBinding DeliveryEvaluateBinding, int fieldId) {
        // Only a whole-object change sets a bit. Example: with dirtyFlags 0 and fieldId equal to
        // BindingIds.all, flags become 0x1 and true is returned; any other fieldId leaves them at
        // 0.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWareEvaluateBinding(DeliveryEvaluateBinding WareEvaluateBinding, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and stays pending.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedTagView);
        ViewDataBinding.executeBindingsOn(includedFooter);
    }
}
