/*
 * Binds a GarvoVoMarketTopItemView to the market top item views by wiring two click listeners. A
 * click on rootLayout calls the item's onItemClick, and a click on ivAdornment calls its
 * onImageClick. setItem and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and reapplies the listeners.
 * Each listener object is created once and reused; only the item stored in it is replaced on each
 * pass.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.GarvoVoMarketTopItemView;

import com.df.module.garvovo.BR;

public class GarvoVoMarketTopItemBindingImpl extends GarvoVoMarketTopItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, here slots 2 to 7. Slots 0 and 1, rootLayout
     * and ivAdornment, are located through their tags in the layout instead, which is why the
     * constructor clears those tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // cached click listeners, reused on every rebind
    public RootClickListener mItemOnItemClickListener;
    public ImageClickListener mItemOnImageClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.iv_rank, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.tv_top_origprice, 6);
        sViewsWithIds.put(R.id.tv_top_price, 7);
    }

    public GarvoVoMarketTopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Eight slots, indexes 0 to 7, one for each view the layout marks. The root arrives as an
        // array, and only root[0] is handed to the superclass as the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public GarvoVoMarketTopItemBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0 
            , (ImageView) bindings[4]
            , (NetImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // These two views were found by their tags, so clearing the tags after mapping leaves
        // View.setTag free for other uses.
        ivAdornment.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setItem is never called; that pass leaves both click
        // listeners null until an item arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 and the 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh with no variable. executeBindings tests the mask 0x3,
            // so both this bit and the item bit 0x1 trigger the same listener update; for example,
            // 0x2 & 0x3 = 2, which is not zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted, and any other id returns false without touching the
        // binding. A value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((GarvoVoMarketTopItemView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GarvoVoMarketTopItemView Item) {

        this.item = Item;
        synchronized (this) {
            // Or-ing in 0x1 keeps any bit that is already pending, such as 0x2 from invalidateAll,
            // so both are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are notified first, and then executeBindings is scheduled;
        // requestRebind does not apply the bindings at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setItem arriving during the
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on one item even if setItem replaces it
        // meanwhile.
        GarvoVoMarketTopItemView itemClass = item;
        RootClickListener androidViewViewOnClickListenerItemOnItemClickAndroidViewViewAndroidViewOnClickListener = null;
        ImageClickListener androidViewViewOnClickListenerItemOnImageClickAndroidViewViewAndroidViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both listener locals stay null, so the setOnClickListener calls
                // below remove any earlier click handling.
                if (itemClass != null) {
                    // read item::onItemClick(android.view.View)
                    if (mItemOnItemClickListener == null) {
                        mItemOnItemClickListener = new RootClickListener();
                    }
                    // setValue stores the item in the cached listener and, because the item is not
                    // null here, returns the listener itself.
                    androidViewViewOnClickListenerItemOnItemClickAndroidViewViewAndroidViewOnClickListener = mItemOnItemClickListener.setValue(itemClass);
                    // read item::onImageClick(android.view.View)
                    if (mItemOnImageClickListener == null) {
                        mItemOnImageClickListener = new ImageClickListener();
                    }
                    androidViewViewOnClickListenerItemOnImageClickAndroidViewViewAndroidViewOnClickListener = mItemOnImageClickListener.setValue(itemClass);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adornment image forwards to onImageClick and the whole row to onItemClick. Each
            // pass replaces the listener rather than adding another.
            this.ivAdornment.setOnClickListener(androidViewViewOnClickListenerItemOnImageClickAndroidViewViewAndroidViewOnClickListener);
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerItemOnItemClickAndroidViewViewAndroidViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object mObj, int mFieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // mark this binding dirty.
        return false;
    }

    // Listener Stub Implementations
    public static class RootClickListener implements android.view.View.OnClickListener{
        public GarvoVoMarketTopItemView value;
        public RootClickListener setValue(GarvoVoMarketTopItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as RootClickListener but forwards to onImageClick; this is the
     * listener placed on ivAdornment.
     */
    public static class ImageClickListener implements android.view.View.OnClickListener{
        public GarvoVoMarketTopItemView value;
        public ImageClickListener setValue(GarvoVoMarketTopItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImageClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
