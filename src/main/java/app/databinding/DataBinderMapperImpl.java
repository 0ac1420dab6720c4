package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the app.databinding bindings to their binding classes, as the data binding
 * compiler would: a layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>();

    static {
        LAYOUT_ID_BY_TAG.put("layout/auto_scroll_tv_layout_0", R.layout.auto_scroll_tv_layout);
        LAYOUT_ID_BY_TAG.put("layout/cart_floating_layout_0", R.layout.cart_floating_layout);
        LAYOUT_ID_BY_TAG.put("layout/dialog_common_tip_0", R.layout.dialog_common_tip);
        LAYOUT_ID_BY_TAG.put("layout/cate_number_add_button_0", R.layout.cate_number_add_button);
        LAYOUT_ID_BY_TAG.put("layout/dialog_common_new_0", R.layout.dialog_common_new);
        LAYOUT_ID_BY_TAG.put("layout/dialog_store_close_0", R.layout.dialog_store_close);
        LAYOUT_ID_BY_TAG.put("layout/dialog_delivery_0", R.layout.dialog_delivery);
        LAYOUT_ID_BY_TAG.put("layout/dialog_ware_detail_delivery_0", R.layout.dialog_ware_detail_delivery);
        LAYOUT_ID_BY_TAG.put("layout/dialog_main_advert_0", R.layout.dialog_main_advert);
        LAYOUT_ID_BY_TAG.put("layout/dialog_passion_card_cancle_bind_0", R.layout.dialog_passion_card_cancle_bind);
        LAYOUT_ID_BY_TAG.put("layout/dialog_quick_checkout_0", R.layout.dialog_quick_checkout);
        LAYOUT_ID_BY_TAG.put("layout/dialog_retire_0", R.layout.dialog_retire);
        LAYOUT_ID_BY_TAG.put("layout/free_shipping_progress_0", R.layout.free_shipping_progress);
        LAYOUT_ID_BY_TAG.put("layout/free_shipping_with_points_0", R.layout.free_shipping_with_points);
        LAYOUT_ID_BY_TAG.put("layout/gift_add_item_view_0", R.layout.gift_add_item_view);
        LAYOUT_ID_BY_TAG.put("layout/gift_item_child_view_0", R.layout.gift_item_child_view);
        LAYOUT_ID_BY_TAG.put("layout/dialog_passion_card_bind_0", R.layout.dialog_passion_card_bind);
        LAYOUT_ID_BY_TAG.put("layout/item_ware_combo_child_0", R.layout.item_ware_combo_child);
        LAYOUT_ID_BY_TAG.put("layout/item_coupon_footer_0", R.layout.item_coupon_footer);
        LAYOUT_ID_BY_TAG.put("layout/item_voucher_footer_0", R.layout.item_voucher_footer);
        LAYOUT_ID_BY_TAG.put("layout/item_yuu_member_0", R.layout.item_yuu_member);
        LAYOUT_ID_BY_TAG.put("layout/dialog_phonecodearea_0", R.layout.dialog_phonecodearea);
        LAYOUT_ID_BY_TAG.put("layout/dialog_toggle_config_0", R.layout.dialog_toggle_config);
        LAYOUT_ID_BY_TAG.put("layout/promotion_number_add_button_0", R.layout.promotion_number_add_button);
        LAYOUT_ID_BY_TAG.put("layout/dialog_gift_product_0", R.layout.dialog_gift_product);
        LAYOUT_ID_BY_TAG.put("layout/promotion_toast_view_0", R.layout.promotion_toast_view);
        LAYOUT_ID_BY_TAG.put("layout/view_nav_bar_0", R.layout.view_nav_bar);
        LAYOUT_ID_BY_TAG.put("layout/dialog_voucher_use_tip_0", R.layout.dialog_voucher_use_tip);
        LAYOUT_ID_BY_TAG.put("layout/category_store_tab_layout_0", R.layout.category_store_tab_layout);
        LAYOUT_ID_BY_TAG.put("layout/homepage_advert_float_view_0", R.layout.homepage_advert_float_view);
        LAYOUT_ID_BY_TAG.put("layout/view_nav_item_0", R.layout.view_nav_item);
        LAYOUT_ID_BY_TAG.put("layout/order_wares_item_view_holder_0", R.layout.order_wares_item_view_holder);
        LAYOUT_ID_BY_TAG.put("layout/promotion_product_item_view_0", R.layout.promotion_product_item_view);
        LAYOUT_ID_BY_TAG.put("layout/view_voucher_list_item_0", R.layout.view_voucher_list_item);
        LAYOUT_ID_BY_TAG.put("layout/dialog_ware_detail_0", R.layout.dialog_ware_detail);
        LAYOUT_ID_BY_TAG.put("layout/ware_suit_detail_item_layout_0", R.layout.ware_suit_detail_item_layout);
        LAYOUT_ID_BY_TAG.put("layout/view_button_brand_follow_0", R.layout.view_button_brand_follow);
        LAYOUT_ID_BY_TAG.put("layout/view_garvovo_cart_logo_view_0", R.layout.view_garvovo_cart_logo_view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            return null;
        }
        if (layoutId == R.layout.auto_scroll_tv_layout) {
            if ("layout/auto_scroll_tv_layout_0".equals(tag)) {
                return new AutoScrollTvLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for auto_scroll_tv_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.cart_floating_layout) {
            if ("layout/cart_floating_layout_0".equals(tag)) {
                return new CartFloatingLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cart_floating_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_common_tip) {
            if ("layout/dialog_common_tip_0".equals(tag)) {
                return new ConfirmDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.cate_number_add_button) {
            if ("layout/cate_number_add_button_0".equals(tag)) {
                return new CountStepperBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cate_number_add_button is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_common_new) {
            if ("layout/dialog_common_new_0".equals(tag)) {
                return new DialogCommonNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_common_new is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_store_close) {
            if ("layout/dialog_store_close_0".equals(tag)) {
                return new DialogConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_store_close is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_delivery) {
            if ("layout/dialog_delivery_0".equals(tag)) {
                return new DialogDeliveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delivery is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_ware_detail_delivery) {
            if ("layout/dialog_ware_detail_delivery_0".equals(tag)) {
                return new DialogGarvoVoDeliveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_ware_detail_delivery is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_main_advert) {
            if ("layout/dialog_main_advert_0".equals(tag)) {
                return new DialogMainAdvertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_main_advert is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_passion_card_cancle_bind) {
            if ("layout/dialog_passion_card_cancle_bind_0".equals(tag)) {
                return new DialogMelneTorCancleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_passion_card_cancle_bind is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_quick_checkout) {
            if ("layout/dialog_quick_checkout_0".equals(tag)) {
                return new DialogQuickCheckoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_quick_checkout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_retire) {
            if ("layout/dialog_retire_0".equals(tag)) {
                return new DialogRetireBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_retire is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.free_shipping_progress) {
            if ("layout/free_shipping_progress_0".equals(tag)) {
                return new FreeShippingProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for free_shipping_progress is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.free_shipping_with_points) {
            if ("layout/free_shipping_with_points_0".equals(tag)) {
                return new FreeShippingWithPointsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for free_shipping_with_points is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.gift_add_item_view) {
            if ("layout/gift_add_item_view_0".equals(tag)) {
                return new GroupLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for gift_add_item_view is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_passion_card_bind) {
            if ("layout/dialog_passion_card_bind_0".equals(tag)) {
                return new InputDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_passion_card_bind is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_ware_combo_child) {
            if ("layout/item_ware_combo_child_0".equals(tag)) {
                return new ItemComboChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ware_combo_child is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_coupon_footer) {
            if ("layout/item_coupon_footer_0".equals(tag)) {
                return new ItemCouponFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon_footer is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_voucher_footer) {
            if ("layout/item_voucher_footer_0".equals(tag)) {
                return new ItemVoucherFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_voucher_footer is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_phonecodearea) {
            if ("layout/dialog_phonecodearea_0".equals(tag)) {
                return new PhoneAreaPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_phonecodearea is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_toggle_config) {
            if ("layout/dialog_toggle_config_0".equals(tag)) {
                return new PrivacyTipBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_toggle_config is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.promotion_number_add_button) {
            if ("layout/promotion_number_add_button_0".equals(tag)) {
                return new PromotionNumberAddButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for promotion_number_add_button is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_gift_product) {
            if ("layout/dialog_gift_product_0".equals(tag)) {
                return new RedeemDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_gift_product is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.promotion_toast_view) {
            if ("layout/promotion_toast_view_0".equals(tag)) {
                return new ToastBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for promotion_toast_view is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_nav_bar) {
            if ("layout/view_nav_bar_0".equals(tag)) {
                return new ViewNavBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nav_bar is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_voucher_use_tip) {
            if ("layout/dialog_voucher_use_tip_0".equals(tag)) {
                return new VoucherUseTipContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_voucher_use_tip is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.category_store_tab_layout) {
            if ("layout/category_store_tab_layout_0".equals(tag)) {
                return new CategoryStoreTabLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for category_store_tab_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.homepage_advert_float_view) {
            if ("layout/homepage_advert_float_view_0".equals(tag)) {
                return new FloatViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_advert_float_view is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_nav_item) {
            if ("layout/view_nav_item_0".equals(tag)) {
                return new NavItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nav_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.order_wares_item_view_holder) {
            if ("layout/order_wares_item_view_holder_0".equals(tag)) {
                return new OrderWaresItemViewHolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_wares_item_view_holder is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.promotion_product_item_view) {
            if ("layout/promotion_product_item_view_0".equals(tag)) {
                return new PromotionProductItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for promotion_product_item_view is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_voucher_list_item) {
            if ("layout/view_voucher_list_item_0".equals(tag)) {
                return new VoucherItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_voucher_list_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_ware_detail) {
            if ("layout/dialog_ware_detail_0".equals(tag)) {
                return new WareDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_ware_detail is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.ware_suit_detail_item_layout) {
            if ("layout/ware_suit_detail_item_layout_0".equals(tag)) {
                return new WareSuitDetailItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ware_suit_detail_item_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_button_brand_follow) {
            if ("layout/view_button_brand_follow_0".equals(tag)) {
                return new ViewButtonBrandFollowBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_button_brand_follow is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_garvovo_cart_logo_view) {
            if ("layout/view_garvovo_cart_logo_view_0".equals(tag)) {
                return new ViewGarvoVoCartLogoBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_garvovo_cart_logo_view is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.gift_item_child_view) {
            if ("layout/gift_item_child_view_0".equals(tag)) {
                return new GiftItemChildViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for gift_item_child_view is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            return null;
        }
        if (layoutId == R.layout.item_yuu_member) {
            if ("layout/item_yuu_member_0".equals(tag)) {
                return new LinkCardBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for item_yuu_member is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_button_brand_follow) {
            if ("layout/view_button_brand_follow_0".equals(tag)) {
                return new ViewButtonBrandFollowBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_button_brand_follow is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_garvovo_cart_logo_view) {
            if ("layout/view_garvovo_cart_logo_view_0".equals(tag)) {
                return new ViewGarvoVoCartLogoBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_garvovo_cart_logo_view is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}
