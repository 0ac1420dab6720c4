/*
 * Looks up a binding for a view in two steps. First the view's tag string is turned into a layout
 * id through LAYOUT_ID_BY_TAG, and that id must agree with the layoutId asked for. Then a chain of
 * id comparisons picks the binding class to construct on that view. The map and the chain list the
 * same 43 layouts in the same order, so a layout added to one has to be added to the other. The
 * multi-view form, the BR name lookup and the dependency list return nothing.
 */
package com.df.module.order;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import order.binding.CommonEvaluateItemBindingImpl;
import order.binding.ContactDeliveryDialogBindingImpl;
import order.binding.CourierEvaluateItemBindingImpl;
import order.binding.CourierHomeRewardBindingImpl;
import order.binding.CourierRewardItemBindingImpl;
import order.binding.DeliveryEvaluateBindingImpl;
import order.binding.DialogItemBindingImpl;
import order.binding.DialogOrderPickUpCodeBindingImpl;
import order.binding.DialogOrderSubtotalDetailBindingImpl;
import order.binding.DialogOrderTrackTimelineBindingImpl;
import order.binding.EvaluatedWareBindingImpl;
import order.binding.IncludeOrderDetailContentBindingImpl;
import order.binding.IncludeOrderTagViewBindingImpl;
import order.binding.IncludeTicketInfoBinding;
import order.binding.IncludeWareHadEvaluateWareViewBindingImpl;
import order.binding.ItemOrderDetailSingleBindingImpl;
import order.binding.ItemOrderDetailWareBillBindingImpl;
import order.binding.ItemOrderPickUpCodeBindingImpl;
import order.binding.ItemRewardedPeopleBindingImpl;
import order.binding.MapContainerBindingImpl;
import order.binding.NetImageBindingImpl;
import order.binding.OrderBillContainerBindingImpl;
import order.binding.OrderCancelItemBindingImpl;
import order.binding.OrderDetailBtnBindingImpl;
import order.binding.OrderDetailEstampInfoBindingImpl;
import order.binding.OrderDetailExchangeInfoBindingImpl;
import order.binding.OrderDetailItemBinding;
import order.binding.OrderDetailOrderInfoBindingImpl;
import order.binding.OrderDetailPickUpBindingImpl;
import order.binding.OrderDetailStampBindingImpl;
import order.binding.OrderDetailWithMapviewBindingImpl;
import order.binding.OrderGoodsItemBindingImpl;
import order.binding.OrderHeadPhotoContainerBindingImpl;
import order.binding.OrderListDividerBindingImpl;
import order.binding.OrderListWaresItemBindingImpl;
import order.binding.OrderShopItemBindingImpl;
import order.binding.OrderViewMtcardTipBindingImpl;
import order.binding.OrderWaresViewBindingImpl;
import order.binding.PaymentResultExchangeViewBindingImpl;
import order.binding.RefreshListBindingImpl;
import order.binding.TimeLineItemBindingImpl;
import order.binding.ViewOrderPickUpBindingImpl;
import order.binding.WareEvaluateItemBindingImpl;

/**
 * Maps the layouts of the order module (order.binding) to their binding classes, as the data binding compiler would: a
 * layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Filled once in the static block and only read afterwards. Keys are root tags of the form
     * layout/NAME_0, and values are this module's R.layout ids; getLayoutId reads it by key and
     * getDataBinder scans its values.
     */
    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>();

    static {
        // Every key repeats the layout resource name between layout/ and _0, for example
        // layout/order_goods_item_0 for R.layout.order_goods_item, so a new layout's key is built
        // the same way.
        LAYOUT_ID_BY_TAG.put("layout/dialog_contact_delivery_0", com.df.module.order.R.layout.dialog_contact_delivery);
        LAYOUT_ID_BY_TAG.put("layout/dialog_order_pick_up_code_0", com.df.module.order.R.layout.dialog_order_pick_up_code);
        LAYOUT_ID_BY_TAG.put("layout/dialog_order_subtotal_detail_0", com.df.module.order.R.layout.dialog_order_subtotal_detail);
        LAYOUT_ID_BY_TAG.put("layout/dialog_order_track_timeline_0", com.df.module.order.R.layout.dialog_order_track_timeline);
        LAYOUT_ID_BY_TAG.put("layout/include_order_detail_content_0", com.df.module.order.R.layout.include_order_detail_content);
        LAYOUT_ID_BY_TAG.put("layout/include_order_tag_view_0", com.df.module.order.R.layout.include_order_tag_view);
        LAYOUT_ID_BY_TAG.put("layout/include_ware_had_evaluate_ware_view_0", com.df.module.order.R.layout.include_ware_had_evaluate_ware_view);
        // The key keeps the inculde spelling of the resource name. Changing one without the other
        // makes the lookup return 0 and getDataBinder throw for that layout.
        LAYOUT_ID_BY_TAG.put("layout/inculde_had_evaluate_delivery_view_0", com.df.module.order.R.layout.inculde_had_evaluate_delivery_view);
        LAYOUT_ID_BY_TAG.put("layout/item_common_evalute_view_0", com.df.module.order.R.layout.item_common_evalute_view);
        LAYOUT_ID_BY_TAG.put("layout/item_courier_reward_0", com.df.module.order.R.layout.item_courier_reward);
        LAYOUT_ID_BY_TAG.put("layout/item_head_photo_0", com.df.module.order.R.layout.item_head_photo);
        LAYOUT_ID_BY_TAG.put("layout/item_order_detail_btn_0", com.df.module.order.R.layout.item_order_detail_btn);
        LAYOUT_ID_BY_TAG.put("layout/item_order_detail_exchange_info_0", com.df.module.order.R.layout.item_order_detail_exchange_info);
        LAYOUT_ID_BY_TAG.put("layout/item_order_detail_stamp_0", com.df.module.order.R.layout.item_order_detail_stamp);
        LAYOUT_ID_BY_TAG.put("layout/item_order_detail_store_wares_0", com.df.module.order.R.layout.item_order_detail_store_wares);
        LAYOUT_ID_BY_TAG.put("layout/item_order_detail_ware_bill_0", com.df.module.order.R.layout.item_order_detail_ware_bill);
        LAYOUT_ID_BY_TAG.put("layout/item_order_pick_up_code_0", com.df.module.order.R.layout.item_order_pick_up_code);
        LAYOUT_ID_BY_TAG.put("layout/item_order_price_detail_0", com.df.module.order.R.layout.item_order_price_detail);
        LAYOUT_ID_BY_TAG.put("layout/item_rewarded_people_0", com.df.module.order.R.layout.item_rewarded_people);
        // This key follows the layout name even though its binding is DialogItemBindingImpl; keys
        // follow layouts, never binding classes.
        LAYOUT_ID_BY_TAG.put("layout/item_simple_double_text_image_0", com.df.module.order.R.layout.item_simple_double_text_image);
        LAYOUT_ID_BY_TAG.put("layout/item_time_line_0", com.df.module.order.R.layout.item_time_line);
        LAYOUT_ID_BY_TAG.put("layout/item_ware_evalute_view_0", com.df.module.order.R.layout.item_ware_evalute_view);
        LAYOUT_ID_BY_TAG.put("layout/item_ware_had_evaluate_view_0", com.df.module.order.R.layout.item_ware_had_evaluate_view);
        LAYOUT_ID_BY_TAG.put("layout/order_cancel_item_view_0", com.df.module.order.R.layout.order_cancel_item_view);
        LAYOUT_ID_BY_TAG.put("layout/order_courier_home_evalute_view_item_0", com.df.module.order.R.layout.order_courier_home_evalute_view_item);
        LAYOUT_ID_BY_TAG.put("layout/order_courier_home_reward_0", com.df.module.order.R.layout.order_courier_home_reward);
        LAYOUT_ID_BY_TAG.put("layout/order_detail_bill_of_wares_0", com.df.module.order.R.layout.order_detail_bill_of_wares);
        LAYOUT_ID_BY_TAG.put("layout/order_detail_estamp_info_0", com.df.module.order.R.layout.order_detail_estamp_info);
        LAYOUT_ID_BY_TAG.put("layout/order_detail_item_single_layout_0", com.df.module.order.R.layout.order_detail_item_single_layout);
        LAYOUT_ID_BY_TAG.put("layout/order_detail_order_info_0", com.df.module.order.R.layout.order_detail_order_info);
        LAYOUT_ID_BY_TAG.put("layout/order_detail_ware_item_layout_0", com.df.module.order.R.layout.order_detail_ware_item_layout);
        LAYOUT_ID_BY_TAG.put("layout/order_detail_with_mapview_0", com.df.module.order.R.layout.order_detail_with_mapview);
        LAYOUT_ID_BY_TAG.put("layout/order_for_home_address_view_0", com.df.module.order.R.layout.order_for_home_address_view);
        LAYOUT_ID_BY_TAG.put("layout/order_for_shop_item_0", com.df.module.order.R.layout.order_for_shop_item);
        LAYOUT_ID_BY_TAG.put("layout/order_goods_item_0", com.df.module.order.R.layout.order_goods_item);
        LAYOUT_ID_BY_TAG.put("layout/order_google_map_container_0", com.df.module.order.R.layout.order_google_map_container);
        LAYOUT_ID_BY_TAG.put("layout/order_head_photo_container_0", com.df.module.order.R.layout.order_head_photo_container);
        LAYOUT_ID_BY_TAG.put("layout/order_list_item_divider_0", com.df.module.order.R.layout.order_list_item_divider);
        LAYOUT_ID_BY_TAG.put("layout/order_list_wares_item_0", com.df.module.order.R.layout.order_list_wares_item);
        LAYOUT_ID_BY_TAG.put("layout/order_payment_result_exchange_view_0", com.df.module.order.R.layout.order_payment_result_exchange_view);
        LAYOUT_ID_BY_TAG.put("layout/order_view_mtcard_tip_0", com.df.module.order.R.layout.order_view_mtcard_tip);
        LAYOUT_ID_BY_TAG.put("layout/order_wares_view_0", com.df.module.order.R.layout.order_wares_view);
        LAYOUT_ID_BY_TAG.put("layout/view_order_pick_up_0", com.df.module.order.R.layout.view_order_pick_up);
    }

    /**
     * Called with the root of an inflated layout and its id. It returns null when the view has no
     * tag or the id is not one of this module's layouts, throws when the tag disagrees with the
     * id, and otherwise builds the matching binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A view with no tag gets no binding here; the tag's string form is what is looked up.
        Object tag = view.getTag();
        // containsValue walks all 43 values. A layoutId from outside this module fails it and
        // returns null rather than throwing.
        if (tag == null || !LAYOUT_ID_BY_TAG.containsValue(layoutId)) {
            return null;
        }
        // An unknown tag maps to 0, which is not a resource id, and a tag naming another layout
        // maps to that layout's id, so both throw. For example, the tag layout/order_goods_item_0
        // on a view asked for as order_wares_view throws.
        if (getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Each branch compares against one map value and builds that layout's binding on the same
        // view with the given component, returning on the first match. For example, a view tagged
        // layout/dialog_contact_delivery_0 and asked for as dialog_contact_delivery passes the tag
        // check and gets a ContactDeliveryDialogBindingImpl here.
        if (layoutId == com.df.module.order.R.layout.dialog_contact_delivery) {
            return new ContactDeliveryDialogBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.dialog_order_pick_up_code) {
            return new DialogOrderPickUpCodeBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.dialog_order_subtotal_detail) {
            return new DialogOrderSubtotalDetailBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.dialog_order_track_timeline) {
            return new DialogOrderTrackTimelineBindingImpl(component, view);
        }
        // include_ layouts are bound the same way as any other; included layouts get no separate
        // treatment.
        if (layoutId == com.df.module.order.R.layout.include_order_detail_content) {
            return new IncludeOrderDetailContentBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.include_order_tag_view) {
            return new IncludeOrderTagViewBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.include_ware_had_evaluate_ware_view) {
            return new IncludeWareHadEvaluateWareViewBindingImpl(component, view);
        }
        // Binding class names do not always follow the layout name. This layout gets
        // DeliveryEvaluateBindingImpl, and further down item_head_photo gets NetImageBindingImpl
        // and order_for_home_address_view gets RefreshListBindingImpl.
        if (layoutId == com.df.module.order.R.layout.inculde_had_evaluate_delivery_view) {
            return new DeliveryEvaluateBindingImpl(component, view);
        }
        // item_common_evalute_view, item_ware_evalute_view and
        // order_courier_home_evalute_view_item use the evalute spelling in both key and resource
        // name. They are bound by CommonEvaluateItemBindingImpl, WareEvaluateItemBindingImpl and
        // CourierEvaluateItemBindingImpl.
        if (layoutId == com.df.module.order.R.layout.item_common_evalute_view) {
            return new CommonEvaluateItemBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_courier_reward) {
            return new CourierRewardItemBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_head_photo) {
            return new NetImageBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_order_detail_btn) {
            return new OrderDetailBtnBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_order_detail_exchange_info) {
            return new OrderDetailExchangeInfoBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_order_detail_stamp) {
            return new OrderDetailStampBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_order_detail_store_wares) {
            return new OrderDetailPickUpBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_order_detail_ware_bill) {
            return new ItemOrderDetailWareBillBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_order_pick_up_code) {
            return new ItemOrderPickUpCodeBindingImpl(component, view);
        }
        // This layout and order_detail_ware_item_layout are built with IncludeTicketInfoBinding
        // and OrderDetailItemBinding. These classes lack the Impl suffix but take the same
        // constructor arguments as the rest.
        if (layoutId == com.df.module.order.R.layout.item_order_price_detail) {
            return new IncludeTicketInfoBinding(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_rewarded_people) {
            return new ItemRewardedPeopleBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_simple_double_text_image) {
            return new DialogItemBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_time_line) {
            return new TimeLineItemBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_ware_evalute_view) {
            return new WareEvaluateItemBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.item_ware_had_evaluate_view) {
            return new EvaluatedWareBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_cancel_item_view) {
            return new OrderCancelItemBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_courier_home_evalute_view_item) {
            return new CourierEvaluateItemBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_courier_home_reward) {
            return new CourierHomeRewardBindingImpl(component, view);
        }
        // order_detail_bill_of_wares gets OrderBillContainerBindingImpl, while
        // item_order_detail_ware_bill above has its own ItemOrderDetailWareBillBindingImpl; they
        // are separate layouts.
        if (layoutId == com.df.module.order.R.layout.order_detail_bill_of_wares) {
            return new OrderBillContainerBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_detail_estamp_info) {
            return new OrderDetailEstampInfoBindingImpl(component, view);
        }
        // order_detail_item_single_layout gets ItemOrderDetailSingleBindingImpl, while
        // order_detail_ware_item_layout two branches below gets OrderDetailItemBinding. The
        // similar names do not pair up with the similar class names.
        if (layoutId == com.df.module.order.R.layout.order_detail_item_single_layout) {
            return new ItemOrderDetailSingleBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_detail_order_info) {
            return new OrderDetailOrderInfoBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_detail_ware_item_layout) {
            return new OrderDetailItemBinding(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_detail_with_mapview) {
            return new OrderDetailWithMapviewBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_for_home_address_view) {
            return new RefreshListBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_for_shop_item) {
            return new OrderShopItemBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_goods_item) {
            return new OrderGoodsItemBindingImpl(component, view);
        }
        // Only the binding for the map container layout is constructed here; nothing in the map
        // view is set up.
        if (layoutId == com.df.module.order.R.layout.order_google_map_container) {
            return new MapContainerBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_head_photo_container) {
            return new OrderHeadPhotoContainerBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_list_item_divider) {
            return new OrderListDividerBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_list_wares_item) {
            return new OrderListWaresItemBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_payment_result_exchange_view) {
            return new PaymentResultExchangeViewBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_view_mtcard_tip) {
            return new OrderViewMtcardTipBindingImpl(component, view);
        }
        if (layoutId == com.df.module.order.R.layout.order_wares_view) {
            return new OrderWaresViewBindingImpl(component, view);
        }
        // view_order_pick_up is the last layout handled. item_order_detail_store_wares, also bound
        // with a PickUp-named class, is a different layout.
        if (layoutId == com.df.module.order.R.layout.view_order_pick_up) {
            return new ViewOrderPickUpBindingImpl(component, view);
        }
        // Returns null for a map layout with no branch above, so a layout added only to the map
        // yields no binding rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Bindings made from several root views are not built by this mapper; this form always
        // returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one not in the map, gives 0. getDataBinder relies on that 0 never
        // equalling a real layout id.
        Integer id = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper names no BR ids, so every id gives null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new empty list on each call, because this mapper names no other mappers to
        // consult.
        return new ArrayList<>();
    }
}
