/*
 * Binds the image detail watcher layout to an ImageDetailWatcher so that clicks on the
 * GradientButton reach the watcher's onVideoAddCartClick. setWatcher, or setVariable with the
 * watcher id, stores the watcher, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings then takes and clears the flags under the lock. When either bit is
 * set, it points one reused WatcherClickListener at the current watcher and installs it on the
 * button, or clears the button's listener when the watcher is null.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.utils.view.HackyViewPager;
import com.df.framework.views.GradientButton;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.ImageDetailWatcher;
import com.df.module.garvovo.view.NumberIndicator;

import com.df.module.garvovo.BR;

public class ImageDetailBindingImpl extends ViewGarvoVoWatcherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the GradientButton, has no id entry here, so only the pager and the indicator
        // need ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_pager, 2);
        sViewsWithIds.put(R.id.num_indicator, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    public WatcherClickListener watcherClickListener;

    public ImageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the button and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GradientButton) bindings[1]
            , (HackyViewPager) bindings[2]
            , (NumberIndicator) bindings[3]
            );
        // The button and the root both have their marker tags cleared once they are mapped.
        this.gradientButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind and falls inside the 0x3 mask, so the next pass
            // installs the click listener even if setWatcher was never called.
            mDirtyFlags = 2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.watcher is accepted, and other ids return false; the cast throws
        // ClassCastException for a non-null object of any other type.
        if (BR.watcher == variableId) {
            setWatcher((ImageDetailWatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override

    public void setWatcher(@Nullable ImageDetailWatcher Watcher) {
        // The field is written before the dirty bit is set, so executeBindings, which reads the
        // field after taking the flags, sees the new watcher.
        this.watcher = Watcher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the watcher property, then schedules executeBindings.
        notifyPropertyChanged(BR.watcher);
        super.requestRebind();
    }
    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setWatcher that arrives mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageDetailWatcher watcher = this.watcher;
        WatcherClickListener watcherVideoAddCartClickAndroidViewViewOnClickListener = null;
        // Example: after setWatcher, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listener
        // is rebuilt; after invalidateAll it is 0x2, with the same outcome.
        if ((dirtyFlags & 0x3L) != 0) {
                if (watcher != null) {
                    // watcher.onVideoAddCartClick
                    if (watcherClickListener == null) {
                        watcherClickListener = new WatcherClickListener();
                    }
                    watcherVideoAddCartClickAndroidViewViewOnClickListener = watcherClickListener.bind(watcher);
                }
        }
        // With a null watcher the local stays null, so the button's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            // watcher==null ? null : watcher.onVideoAddCartClick()
            this.gradientButton.setOnClickListener(watcherVideoAddCartClickAndroidViewViewOnClickListener);
        }
    }

    public static class WatcherClickListener implements android.view.View.OnClickListener{
        public ImageDetailWatcher value;
        /**
         * Returns null for a null watcher so the caller installs no listener, and onClick never
         * runs with a null value.
         */
        public WatcherClickListener bind(ImageDetailWatcher value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override

        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the watcher.
            this.value.onVideoAddCartClick(arg0);
        }
    }
}
