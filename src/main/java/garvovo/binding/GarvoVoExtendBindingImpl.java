/*
 * Resolves the root and the 47 id-mapped views of view_garvovo_extend in one call to mapBindings,
 * driven by the static id-to-slot table. It then passes them by position to the field holder. The
 * root LinearLayout is kept in its own field and has its tag cleared. invalidateAll then marks the
 * binding dirty and requests a rebind. The dirty flag is the only state shared between methods,
 * and hasPendingBindings, invalidateAll and executeBindings all touch it under the binding's own
 * lock.
 */
package garvovo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.framework.views.garvovo.BrandFollowButtonView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.GarvoVoBizView;
import com.df.module.garvovo.view.GarvoVoPromotionCenterView;

/**
 * Concrete binding for view_garvovo_extend. It wires views to fields and has no expressions, so
 * a binding pass only clears flags.
 */
public class GarvoVoExtendBindingImpl extends GarvoVoExtendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 47, with 0 reserved for the root. Every slot number must match an
        // index read in the constructor, and the highest slot plus one must equal the 48 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.garvovo_desc_root, 1);
        sViewsWithIds.put(R.id.garvovo_desc_size, 2);
        sViewsWithIds.put(R.id.garvovo_desc_storage, 3);
        sViewsWithIds.put(R.id.garvovo_desc_freshness_root, 4);
        sViewsWithIds.put(R.id.freshness_layout, 5);
        sViewsWithIds.put(R.id.garvovo_desc_freshness, 6);
        sViewsWithIds.put(R.id.garvovo_desc_iv, 7);
        sViewsWithIds.put(R.id.garvovo_desc_country, 8);
        sViewsWithIds.put(R.id.garvovo_desc_preorder_root, 9);
        sViewsWithIds.put(R.id.tv_preorder_title, 10);
        sViewsWithIds.put(R.id.garvovo_desc_preorder_period, 11);
        sViewsWithIds.put(R.id.garvovo_desc_pickup_root, 12);
        sViewsWithIds.put(R.id.tv_pickup_title, 13);
        sViewsWithIds.put(R.id.garvovo_desc_pickup_period, 14);
        sViewsWithIds.put(R.id.garvovo_desc_delivery_root, 15);
        sViewsWithIds.put(R.id.tv_delivery, 16);
        sViewsWithIds.put(R.id.tv_pick_up, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
        sViewsWithIds.put(R.id.delivery_layer, 19);
        sViewsWithIds.put(R.id.garvovo_voucher_desc_root, 20);
        sViewsWithIds.put(R.id.garvovo_voucher_order_period, 21);
        sViewsWithIds.put(R.id.garvovo_voucher_expiretime, 22);
        sViewsWithIds.put(R.id.ll_lines, 23);
        sViewsWithIds.put(R.id.coupon_label_root_layout, 24);
        sViewsWithIds.put(R.id.coupon_label_title, 25);
        sViewsWithIds.put(R.id.coupon_label_layout, 26);
        sViewsWithIds.put(R.id.coupon_label_forward_iv, 27);
        sViewsWithIds.put(R.id.mPromotionLayout, 28);
        sViewsWithIds.put(R.id.view_left_line, 29);
        sViewsWithIds.put(R.id.promotionContentLayout, 30);
        sViewsWithIds.put(R.id.garvovo_package_root_layout, 31);
        sViewsWithIds.put(R.id.package_layout, 32);
        sViewsWithIds.put(R.id.package_title, 33);
        sViewsWithIds.put(R.id.package_choose_layout, 34);
        sViewsWithIds.put(R.id.garvovo_spec_root_layout, 35);
        sViewsWithIds.put(R.id.spec_choose_name, 36);
        sViewsWithIds.put(R.id.garvovo_spec_choose_layout, 37);
        sViewsWithIds.put(R.id.garvovo_extra_root_layout, 38);
        sViewsWithIds.put(R.id.tv_extra, 39);
        sViewsWithIds.put(R.id.tv_extra_content, 40);
        sViewsWithIds.put(R.id.v_bottom, 41);
        sViewsWithIds.put(R.id.mBizView, 42);
        sViewsWithIds.put(R.id.ll_brand, 43);
        sViewsWithIds.put(R.id.iv_brand_logo, 44);
        sViewsWithIds.put(R.id.tv_brand_name, 45);
        sViewsWithIds.put(R.id.tv_brand_fans, 46);
        sViewsWithIds.put(R.id.v_follow_bt, 47);
    }

    /**
     * The layout's root view, held apart from the base class's fields because no base field covers
     * it.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nonzero while a binding pass is owed, which makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public GarvoVoExtendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots: the root at index 0 plus 47 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    public GarvoVoExtendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run here, so a view of another type at any slot throws ClassCastException when
        // the binding is built. For example, slot 19 must hold the Layer for deliveryLayer and
        // slot 44 the NetImageView for ivBrandLogo.
        super(bindingComponent, root, 0
                , (ImageView) bindings[27]
                , (RelativeLayout) bindings[26]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]
                , (Layer) bindings[19]
                , (LinearLayout) bindings[5]
                , (AppCompatImageView) bindings[18]
                , (NetImageView) bindings[44]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[23]
                , (GarvoVoBizView) bindings[42]
                , (LinearLayout) bindings[28]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[32]
                , (TextView) bindings[33]
                , (GarvoVoPromotionCenterView) bindings[30]
                , (TextView) bindings[36]
                , (TextView) bindings[46]
                , (TextView) bindings[45]
                , (TextView) bindings[16]
                , (TextView) bindings[39]
                , (TextView) bindings[40]
                , (TextView) bindings[17]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (View) bindings[41]
                , (BrandFollowButtonView) bindings[47]
                , (View) bindings[29]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[14]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[31]
                , (RelativeLayout) bindings[37]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
        );
        // This -1 is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root now that mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for any id.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, nothing can change, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; nothing is written to the views, so they show
            // whatever other code set on them.
            mDirtyFlags = 0;
        }
    }

}
