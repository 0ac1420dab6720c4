/*
 * Wires the view_ware_count views to a WareCountView. setWareCount stores the object, marks bit
 * 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2. The next executeBindings
 * takes and clears the flags under the lock. When either bit is set, it points three reusable
 * listeners at the stored WareCountView and installs them on the three views, or installs null on
 * all three when none is set.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.view.WareCountView;

import com.df.module.garvovo.BR;

public class ViewWareCountBindingImpl extends ViewWareCountBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is found by id; all four views must carry binding tags in the layout for
     * mapBindings to place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Created lazily in executeBindings and kept, so a later WareCountView only retargets these
     * objects.
     */
    public PlusClickListener increaseListener;
    public MinusClickListener decreaseListener;
    public ValueClickListener countListener;
    @NonNull
    public final LinearLayout contentLayout;

    public ViewWareCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 content layout, 1 decrease button, 2 ticker, 3 increase button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewWareCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.df.module.garvovo.view.DMTickerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag used to find a view is cleared before setRootTag stores this binding on the
        // root.
        this.contentLayout.setTag(null);
        this.increaseButton.setTag(null);
        this.countTicker.setTag(null);
        this.decreaseButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the invalidate-all bit and setWareCount uses bit 1; executeBindings tests 0x3,
            // so either bit triggers the listener update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.wareCount is the only id handled; any other id returns false and changes nothing.
        switch(variableId) {
            case BR.wareCount : {
                this.setWareCount((WareCountView)variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWareCount(@Nullable WareCountView WareCount) {
        this.wareCount = WareCount;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.wareCount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setWareCount that arrives during
        // this pass sets a bit that triggers a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WareCountView WareCount = this.wareCount;
        PlusClickListener wareCountOnSubClickAndroidViewViewOnClickListener = null;
        MinusClickListener wareCountOnCountClickAndroidViewViewOnClickListener = null;
        ValueClickListener wareCountOnAddClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null WareCountView the three locals stay null and the listeners below are
                // removed; each listener returns itself from setWareCount only for a non-null
                // argument.
                if (WareCount != null) {
                    // read wareCount::onSubClick
                    wareCountOnSubClickAndroidViewViewOnClickListener = (((increaseListener == null) ? (increaseListener = new PlusClickListener()) : increaseListener).setWareCount(WareCount));
                    // read wareCount::onCountClick
                    wareCountOnCountClickAndroidViewViewOnClickListener = (((decreaseListener == null) ? (decreaseListener = new MinusClickListener()) : decreaseListener).setWareCount(WareCount));
                    // read wareCount::onAddClick
                    wareCountOnAddClickAndroidViewViewOnClickListener = (((countListener == null) ? (countListener = new ValueClickListener()) : countListener).setWareCount(WareCount));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The increase button gets countListener, which calls onAddClick; the ticker gets
            // decreaseListener, which calls onCountClick; the decrease button gets
            // increaseListener, which calls onSubClick.
            this.increaseButton.setOnClickListener(wareCountOnAddClickAndroidViewViewOnClickListener);
            this.countTicker.setOnClickListener(wareCountOnCountClickAndroidViewViewOnClickListener);
            this.decreaseButton.setOnClickListener(wareCountOnSubClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PlusClickListener implements android.view.View.OnClickListener{
        public WareCountView wareCount;

        /**
         * Returns null for a null argument so the caller installs no listener, though the field is
         * still overwritten.
         */
        public PlusClickListener setWareCount(WareCountView wareCount) {
            this.wareCount = wareCount;
            return wareCount == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.wareCount.onSubClick(arg0);
        }
    }
    public static class MinusClickListener implements android.view.View.OnClickListener{
        public WareCountView wareCount;

        public MinusClickListener setWareCount(WareCountView wareCount) {
            this.wareCount = wareCount;
            return wareCount == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.wareCount.onCountClick(arg0);
        }
    }
    public static class ValueClickListener implements android.view.View.OnClickListener{
        public WareCountView wareCount;

        public ValueClickListener setWareCount(WareCountView wareCount) {
            this.wareCount = wareCount;
            return wareCount == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.wareCount.onAddClick(arg0);
        }
    }
}
