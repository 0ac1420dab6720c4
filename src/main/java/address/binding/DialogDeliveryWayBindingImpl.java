/*
 * Concrete binding for the delivery-way dialog. It maps the inflated tree to an array of views in
 * one pass, then hands the array entries to the parent constructor in field order. After that it
 * only tracks whether a rebind is pending. The static id table decides which array slot each view
 * lands in, and the constructor's casts read those same slots, so the two must change together. No
 * expressions are bound, so the rebind cycle only sets and clears a dirty flag.
 */
package address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.address.R;
import com.df.module.address.views.AddressCreateView;
import com.df.module.address.views.address.PickUpView;
import com.df.module.address.views.address.SelectAddressView;
import com.google.android.material.appbar.AppBarLayout;

public class DialogDeliveryWayBindingImpl extends DialogDeliveryWayBinding  {

    /**
     * No include layouts carry their own bindings here, so mapBindings gets null for included
     * layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
     * why numbering starts at 1. Example: R.id.btn_confirm maps to 25, and the constructor casts
     * bindings[25] to Button for confirmButton.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.mAppBarLayout, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.headerLine, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.deliveryTitleView, 8);
        sViewsWithIds.put(R.id.deliveryDescView, 9);
        sViewsWithIds.put(R.id.headerGroup, 10);
        sViewsWithIds.put(R.id.selectAddressHeader, 11);
        sViewsWithIds.put(R.id.selectAddressTitle, 12);
        sViewsWithIds.put(R.id.addAddressButton, 13);
        sViewsWithIds.put(R.id.pickUpHeader, 14);
        sViewsWithIds.put(R.id.pickUpTitle, 15);
        sViewsWithIds.put(R.id.tvRegion, 16);
        sViewsWithIds.put(R.id.tvDistrict, 17);
        sViewsWithIds.put(R.id.selectRegion, 18);
        sViewsWithIds.put(R.id.selectDistrict, 19);
        sViewsWithIds.put(R.id.addAddressView, 20);
        sViewsWithIds.put(R.id.mAddressCreateView, 21);
        sViewsWithIds.put(R.id.selectAddressView, 22);
        sViewsWithIds.put(R.id.pickUpView, 23);
        sViewsWithIds.put(R.id.tv_tips, 24);
        sViewsWithIds.put(R.id.btn_confirm, 25);
        sViewsWithIds.put(R.id.regionRoot, 26);
        sViewsWithIds.put(R.id.tv_region_title, 27);
        sViewsWithIds.put(R.id.iv_region_close, 28);
        sViewsWithIds.put(R.id.bottom_line, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
    }

    /**
     * Walks the root once with mapBindings into an array of 31 slots: the root plus the 30 ids in
     * sViewsWithIds. It then delegates to the array constructor.
     */
    public DialogDeliveryWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pulls the slot the id table assigned. For example, bindings[0] is the root
     * FrameLayout, bindings[13] the add-address TextView and bindings[30] the region RecyclerView.
     * The 0 passed as the local field count means no observable fields are watched, which is why
     * onFieldChange never has work to do.
     */
    public DialogDeliveryWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (NestedScrollView) bindings[20]
            , (View) bindings[29]
            , (Button) bindings[25]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (Group) bindings[10]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[28]
            , (AddressCreateView) bindings[21]
            , (AppBarLayout) bindings[4]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[15]
            , (PickUpView) bindings[23]
            , (RecyclerView) bindings[30]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (SelectAddressView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (View) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (TextView) bindings[1]
            );
        // Clears the tag that marked this view for mapBindings, leaving the view's ordinary tag
        // free for app code.
        this.rootFrame.setTag(null);
        // Records this binding on the root view, which lets a later bind or lookup on the same
        // view return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as part of construction.
        invalidateAll();
    }

    /**
     * Pending-work mask. The initializer runs after super() returns, so invalidateAll in the
     * constructor overwrites it. Trace: -1 after field init, 1 after invalidateAll, 0 once
     * executeBindings runs.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        // Every read and write of the flag happens under this object's lock, so a request and a
        // clear cannot interleave.
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the scheduled executeBindings has run, and again after
     * each invalidateAll.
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


    /**
     * No expressions are bound, so executing bindings only marks the work as done by resetting the
     * flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
