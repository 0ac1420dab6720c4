/*
 * Builds the right ViewDataBinding for this module's layouts from a layout resource id and an
 * inflated, tagged root view. A static SparseIntArray first turns each R.layout id into a small
 * local index from 1 to 70. getDataBinder splits those indices into two ranges and passes control
 * to one of two switch methods, and each of those checks the view's tag before constructing the
 * binding class paired with that layout. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The index
 * constants, layoutIndexById, the switch cases and the tag table have to agree; a layout left out
 * of one of them ends in a null binding or a layout id of 0.
 */
package com.df.module.trade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import trade.databinding.AvailableAddressBinding;
import trade.databinding.CartGiftWaresResultBindingImpl;
import trade.databinding.CartItemDeliveryBindingImpl;
import trade.databinding.CartPromotionBindingImpl;
import trade.databinding.CartPackPickStoreAddressBindingImpl;
import trade.databinding.CartPromotionExpandableBindingImpl;
import trade.databinding.CartRedeemWareResultViewBindingImpl;
import trade.databinding.CartWareDeliveryLayoutBindingImpl;
import trade.databinding.ContactEditBindingImpl;
import trade.databinding.CouponSelectBindingImpl;
import trade.databinding.ContactEditBinding;
import trade.databinding.NumberPickerDialogBindingImpl;
import trade.databinding.DialogItemCartPromotionOverlayBinding;
import trade.databinding.PayDeliveryBinding;
import trade.databinding.OptionEditDialogBindingImpl;
import trade.databinding.CartRecyclerBindingImpl;
import trade.databinding.CartAddressBindingImpl;
import trade.databinding.CartWareItemBindingImpl;
import trade.databinding.CartGiftWareViewBindingImpl;
import trade.databinding.ItemCartLightStoreAdBindingImpl;
import trade.databinding.MainWareBindingImpl;
import trade.databinding.GapMemberBindingImpl;
import trade.databinding.CartOffersResultBindingImpl;
import trade.databinding.CartOutJumpViewBindingImpl;
import trade.databinding.CartPickUpAddressItemBindingImpl;
import trade.databinding.CartPreOrderSeparateTipsBindingImpl;
import trade.databinding.TicketBinding;
import trade.databinding.CartPromotionItemBindingImpl;
import trade.databinding.CartPromotionOverlayBindingImpl;
import trade.databinding.RedeemedGiftBindingImpl;
import trade.databinding.CartRangeBindingImpl;
import trade.databinding.CartRedeemImageChildBindingImpl;
import trade.databinding.ItemCartRedeemOffersBindingImpl;
import trade.databinding.CartRedeemWareBindingImpl;
import trade.databinding.CartStoreHeadBindingImpl;
import trade.databinding.CartStoreSettleBindingImpl;
import trade.databinding.CartStoreSlaveHeadBindingImpl;
import trade.databinding.CartSubtotalPriceDetailBindingImpl;
import trade.databinding.CheckoutTradeDeductBindingImpl;
import trade.databinding.DayPickerBinding;
import trade.databinding.DeliveryInfoBindingImpl;
import trade.databinding.CartInvoiceCompanyBindingImpl;
import trade.databinding.InvoiceContentBindingImpl;
import trade.databinding.ItemInvoiceTypeBindingImpl;
import trade.databinding.OrderPayWayBindingImpl;
import trade.databinding.ItemOrderRemarkBindingImpl;
import trade.databinding.OrderCheckYtmStoreListBindingImpl;
import trade.databinding.OrderConfirmAddressInfoItemBindingImpl;
import trade.databinding.OrderConfirmCouponItemBindingImpl;
import trade.databinding.OrderConfirmListItemBindingImpl2;
import trade.databinding.OrderConfirmListItemLayout2BindingImpl;
import trade.databinding.OrderConfirmPaymentBinding;
import trade.databinding.OrderConfirmListItem3BindingImpl;
import trade.databinding.OrderConfirmNumProtectBindingImpl;
import trade.databinding.CartNoteInvoiceBindingImpl;
import trade.databinding.OrderConfirmStockAlertBindingImpl;
import trade.databinding.OrderConfirmListItemBindingImpl;
import trade.databinding.OrderConfirmListItem9BindingImpl;
import trade.databinding.OrderConfirmListItemPayTypeBindingImpl;
import trade.databinding.OrderConfirmPickupStationListItemBindingImpl;
import trade.databinding.OrderConfirmPickupStationPagerItemBindingImpl;
import trade.databinding.OrderConfirmWareItemBindingImpl;
import trade.databinding.OrderConfirmWaresSingleBindingImpl;
import trade.databinding.OrderDeliveryWareListItemBindingImpl;
import trade.databinding.OrderPayTypeViewHolderBindingImpl;
import trade.databinding.TotalPriceBinding;
import trade.databinding.CartPriceGuideBindingImpl;
import trade.databinding.CartSettleCouponBindingImpl;
import trade.databinding.InvoiceTitleBindingImpl;
import trade.databinding.OrderConfirmSmallTicketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state. Every table is static and filled once at class
 * initialisation, so one instance behaves the same as many. The two nested lookup classes are
 * initialised separately, on their first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 free to mean "not a layout of this module". The values run from 1 to 70 with no gaps, in the
   * same order as the puts below.
   */
  public static final int LAYOUT_AVAILABLE_ADDRESS_ITEM_VIEW = 1;

  /**
   * Each value must be unique. Two constants with the same value would become duplicate case
   * labels in the switches, and Java rejects that at compile time.
   */
  public static final int LAYOUT_CART_GIFT_WARES_RESULT_VIEW = 2;

  /**
   * The value also decides which create method handles the layout. Moving a layout past 50, for
   * example from 3 to 53, sends it to createSecondGroupBinding, while its case still sits in the
   * first group, so the result would be null.
   */
  public static final int LAYOUT_CART_ITEM_DELIVERY_LAYOUT = 3;

  public static final int LAYOUT_CART_OFFERS_RESULT_PROMPT_VIEW = 4;

  /**
   * The case for this index builds CartPackPickStoreAddressBindingImpl. Its tag literal must match
   * the string registered for the same layout in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_CART_PACK_PICK_STORE_ADDRESS = 5;

  /**
   * The case for this index builds CartPromotionExpandableBindingImpl, while index 4,
   * cart_offers_result_prompt_view, builds CartPromotionBindingImpl. The binding class names do
   * not follow the layout names, so trace a layout through this constant rather than by class
   * name.
   */
  public static final int LAYOUT_CART_REDEEM_OFFERS_PROMPT_VIEW = 6;

  public static final int LAYOUT_CART_REDEEM_WARE_RESULT_VIEW = 7;

  public static final int LAYOUT_CART_WARE_DELIVERY_LAYOUT = 8;

  /**
   * This layout builds ContactEditBindingImpl, while index 11 builds ContactEditBinding. They are
   * two separate classes, chosen by two separate cases.
   */
  public static final int LAYOUT_CARTPICKUPEDITUSERPAGE = 9;

  public static final int LAYOUT_COUPON_SELECT_LAYOUT = 10;

  public static final int LAYOUT_DIALOG_CART_YUU_EDIT_USER = 11;

  /**
   * The case for this index builds NumberPickerDialogBindingImpl, a binding class whose name
   * differs from the layout's name.
   */
  public static final int LAYOUT_DIALOG_CART_YUU_PHONE_AREA = 12;

  /**
   * This dialog layout builds DialogItemCartPromotionOverlayBinding. Index 29,
   * item_cart_promotion_overlay, builds a different class, CartPromotionOverlayBindingImpl.
   */
  public static final int LAYOUT_DIALOG_ITEM_CART_PROMOTION_OVERLAY = 13;

  /**
   * The case for this index builds PayDeliveryBinding.
   */
  public static final int LAYOUT_DIALOG_ORDER_CONFIRM_SUBMIT = 14;

  /**
   * This layout builds OptionEditDialogBindingImpl, and index 46, item_order_remark, builds
   * ItemOrderRemarkBindingImpl. The two remark layouts need distinct tags for that reason.
   */
  public static final int LAYOUT_DIALOG_ORDER_REMARK = 15;

  /**
   * The case for this index builds CartRecyclerBindingImpl. The subtotal row layout at index 38
   * builds CartSubtotalPriceDetailBindingImpl instead.
   */
  public static final int LAYOUT_DIALOG_TRADE_SUBTOTAL_DETAIL = 16;

  public static final int LAYOUT_ITEM_CART_ADDRESS = 17;

  /**
   * The case for this index builds CartWareItemBindingImpl, and index 19,
   * item_cart_gift_ware_view, builds CartGiftWareViewBindingImpl.
   */
  public static final int LAYOUT_ITEM_CART_GIFT_WARE = 18;

  public static final int LAYOUT_ITEM_CART_GIFT_WARE_VIEW = 19;

  public static final int LAYOUT_ITEM_CART_LIGHT_STORE_AD = 20;

  public static final int LAYOUT_ITEM_CART_MAIN_WARE_TAG = 21;

  public static final int LAYOUT_ITEM_CART_MEMBER = 22;

  public static final int LAYOUT_ITEM_CART_OFFERS_RESULT = 23;

  public static final int LAYOUT_ITEM_CART_OUT_JUMP_VIEW = 24;

  public static final int LAYOUT_ITEM_CART_PICK_UP_ADDRESS = 25;

  public static final int LAYOUT_ITEM_CART_PRE_ORDER_SEPARETE_TIPS = 26;

  /**
   * The case for this index builds TicketBinding. The similarly named pop_cart_price_detail at
   * index 66 builds TotalPriceBinding.
   */
  public static final int LAYOUT_ITEM_CART_PRICE_DETAIL = 27;

  public static final int LAYOUT_ITEM_CART_PROMOTION2 = 28;

  public static final int LAYOUT_ITEM_CART_PROMOTION_OVERLAY = 29;

  /**
   * The case for this index builds RedeemedGiftBindingImpl, not the overlay binding used by index
   * 29.
   */
  public static final int LAYOUT_ITEM_CART_PROMOTION_OVERLAY_GIF = 30;

  public static final int LAYOUT_ITEM_CART_RANGE = 31;

  public static final int LAYOUT_ITEM_CART_REDEEM_IMAGE_CHILD = 32;

  public static final int LAYOUT_ITEM_CART_REDEEM_OFFERS = 33;

  public static final int LAYOUT_ITEM_CART_REDEEM_WARE = 34;

  public static final int LAYOUT_ITEM_CART_STORE_HEAD = 35;

  public static final int LAYOUT_ITEM_CART_STORE_SETTLE = 36;

  public static final int LAYOUT_ITEM_CART_STORE_SLAVE_HEAD = 37;

  public static final int LAYOUT_ITEM_CART_SUBTOTAL_PRICE_DETAIL = 38;

  public static final int LAYOUT_ITEM_CHECKOUT_TRADE_DEDUCT = 39;

  /**
   * The case for this index builds DayPickerBinding, and index 41 builds DeliveryInfoBindingImpl.
   */
  public static final int LAYOUT_ITEM_DELIVERY_DAY = 40;

  public static final int LAYOUT_ITEM_DELIVERY_TIME = 41;

  public static final int LAYOUT_ITEM_INVOICE_COMPANY = 42;

  public static final int LAYOUT_ITEM_INVOICE_CONTENT = 43;

  public static final int LAYOUT_ITEM_INVOICE_TYPE = 44;

  public static final int LAYOUT_ITEM_ORDER_PAY_WAY = 45;

  public static final int LAYOUT_ITEM_ORDER_REMARK = 46;

  public static final int LAYOUT_ORDER_CHECK_YTM_STORE_LIST = 47;

  public static final int LAYOUT_ORDER_CONFIRM_ADDRESS_INFO_ITEM_LAYOUT = 48;

  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_COUPON = 49;

  /**
   * Index 50 is the last one sent to createFirstGroupBinding, because (50 - 1) / 50 = 0.
   */
  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT2 = 50;

  /**
   * Index 51 is the first one sent to createSecondGroupBinding, because (51 - 1) / 50 = 1. Its
   * binding class is OrderConfirmListItemLayout2BindingImpl, while index 50 uses
   * OrderConfirmListItemBindingImpl2, a name that is easy to confuse with it.
   */
  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT2_2 = 51;

  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT3 = 52;

  /**
   * The case for this index builds OrderConfirmPaymentBinding.
   */
  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT4 = 53;

  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT5 = 54;

  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT6 = 55;

  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT7 = 56;

  /**
   * The case for this index builds OrderConfirmListItemBindingImpl, whose name carries no number
   * even though its layout does.
   */
  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT8 = 57;

  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT9 = 58;

  public static final int LAYOUT_ORDER_CONFIRM_LIST_ITEM_PAY_TYPE = 59;

  /**
   * This index and 61 are the only ones that getDataBinder(View[]) handles. The single-view path
   * handles them as well, by wrapping the one view in an array.
   */
  public static final int LAYOUT_ORDER_CONFIRM_PICKUP_STATION_LIST_ITEM = 60;

  public static final int LAYOUT_ORDER_CONFIRM_PICKUP_STATION_PAGER_ITEM = 61;

  public static final int LAYOUT_ORDER_CONFIRM_WARE_LIST_ITEM = 62;

  public static final int LAYOUT_ORDER_CONFIRM_WARES_SINGLE = 63;

  public static final int LAYOUT_ORDER_DELIVERY_WARE_LIST_ITEM = 64;

  public static final int LAYOUT_ORDER_PAY_TYPE_VIEW_HOLDER = 65;

  /**
   * The case for this index builds TotalPriceBinding.
   */
  public static final int LAYOUT_POP_CART_PRICE_DETAIL = 66;

  public static final int LAYOUT_VIEW_CART_PRICE_GUIDE = 67;

  public static final int LAYOUT_VIEW_CART_SETTLE_COUPON = 68;

  public static final int LAYOUT_VIEW_CHECKOUT_INVOICE = 69;

  /**
   * This is the highest index: (70 - 1) / 50 = 1, so it belongs to the second group. Indices up to
   * 100 would also give 1. Index 101 gives (101 - 1) / 50 = 2, which getDataBinder routes to its
   * default branch, returning null.
   */
  public static final int LAYOUT_VIEW_HOLDER_ORDER_CONFIRM_SMALL_TICKET = 70;

  /**
   * The key is an R.layout id and the value is the local index above. The initial capacity of 70
   * equals the number of puts, and lookups are a binary search over the sorted keys.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(70);

  static {
    // Each put turns a resource id from outside this class's control into a small contiguous
    // number that the switch statements can branch on. If two puts used the same R.layout key, the
    // later one would replace the earlier.
    layoutIndexById.put(R.layout.available_address_item_view, LAYOUT_AVAILABLE_ADDRESS_ITEM_VIEW);
    layoutIndexById.put(R.layout.cart_gift_wares_result_view, LAYOUT_CART_GIFT_WARES_RESULT_VIEW);
    layoutIndexById.put(R.layout.cart_item_delivery_layout, LAYOUT_CART_ITEM_DELIVERY_LAYOUT);
    layoutIndexById.put(R.layout.cart_offers_result_prompt_view, LAYOUT_CART_OFFERS_RESULT_PROMPT_VIEW);
    layoutIndexById.put(R.layout.cart_pack_pick_store_address, LAYOUT_CART_PACK_PICK_STORE_ADDRESS);
    layoutIndexById.put(R.layout.cart_redeem_offers_prompt_view, LAYOUT_CART_REDEEM_OFFERS_PROMPT_VIEW);
    layoutIndexById.put(R.layout.cart_redeem_ware_result_view, LAYOUT_CART_REDEEM_WARE_RESULT_VIEW);
    layoutIndexById.put(R.layout.cart_ware_delivery_layout, LAYOUT_CART_WARE_DELIVERY_LAYOUT);
    // The key and the index name match here, and the tag literal in the matching case uses the
    // same layout name.
    layoutIndexById.put(R.layout.cartpickupedituserpage, LAYOUT_CARTPICKUPEDITUSERPAGE);
    layoutIndexById.put(R.layout.coupon_select_layout, LAYOUT_COUPON_SELECT_LAYOUT);
    layoutIndexById.put(R.layout.dialog_cart_yuu_edit_user, LAYOUT_DIALOG_CART_YUU_EDIT_USER);
    layoutIndexById.put(R.layout.dialog_cart_yuu_phone_area, LAYOUT_DIALOG_CART_YUU_PHONE_AREA);
    layoutIndexById.put(R.layout.dialog_item_cart_promotion_overlay, LAYOUT_DIALOG_ITEM_CART_PROMOTION_OVERLAY);
    layoutIndexById.put(R.layout.dialog_order_confirm_submit, LAYOUT_DIALOG_ORDER_CONFIRM_SUBMIT);
    layoutIndexById.put(R.layout.dialog_order_remark, LAYOUT_DIALOG_ORDER_REMARK);
    layoutIndexById.put(R.layout.dialog_trade_subtotal_detail, LAYOUT_DIALOG_TRADE_SUBTOTAL_DETAIL);
    layoutIndexById.put(R.layout.item_cart_address, LAYOUT_ITEM_CART_ADDRESS);
    layoutIndexById.put(R.layout.item_cart_gift_ware, LAYOUT_ITEM_CART_GIFT_WARE);
    layoutIndexById.put(R.layout.item_cart_gift_ware_view, LAYOUT_ITEM_CART_GIFT_WARE_VIEW);
    layoutIndexById.put(R.layout.item_cart_light_store_ad, LAYOUT_ITEM_CART_LIGHT_STORE_AD);
    layoutIndexById.put(R.layout.item_cart_main_ware_tag, LAYOUT_ITEM_CART_MAIN_WARE_TAG);
    layoutIndexById.put(R.layout.item_cart_member, LAYOUT_ITEM_CART_MEMBER);
    layoutIndexById.put(R.layout.item_cart_offers_result, LAYOUT_ITEM_CART_OFFERS_RESULT);
    layoutIndexById.put(R.layout.item_cart_out_jump_view, LAYOUT_ITEM_CART_OUT_JUMP_VIEW);
    layoutIndexById.put(R.layout.item_cart_pick_up_address, LAYOUT_ITEM_CART_PICK_UP_ADDRESS);
    layoutIndexById.put(R.layout.item_cart_pre_order_separete_tips, LAYOUT_ITEM_CART_PRE_ORDER_SEPARETE_TIPS);
    layoutIndexById.put(R.layout.item_cart_price_detail, LAYOUT_ITEM_CART_PRICE_DETAIL);
    layoutIndexById.put(R.layout.item_cart_promotion2, LAYOUT_ITEM_CART_PROMOTION2);
    layoutIndexById.put(R.layout.item_cart_promotion_overlay, LAYOUT_ITEM_CART_PROMOTION_OVERLAY);
    layoutIndexById.put(R.layout.item_cart_promotion_overlay_gif, LAYOUT_ITEM_CART_PROMOTION_OVERLAY_GIF);
    layoutIndexById.put(R.layout.item_cart_range, LAYOUT_ITEM_CART_RANGE);
    layoutIndexById.put(R.layout.item_cart_redeem_image_child, LAYOUT_ITEM_CART_REDEEM_IMAGE_CHILD);
    layoutIndexById.put(R.layout.item_cart_redeem_offers, LAYOUT_ITEM_CART_REDEEM_OFFERS);
    layoutIndexById.put(R.layout.item_cart_redeem_ware, LAYOUT_ITEM_CART_REDEEM_WARE);
    layoutIndexById.put(R.layout.item_cart_store_head, LAYOUT_ITEM_CART_STORE_HEAD);
    layoutIndexById.put(R.layout.item_cart_store_settle, LAYOUT_ITEM_CART_STORE_SETTLE);
    layoutIndexById.put(R.layout.item_cart_store_slave_head, LAYOUT_ITEM_CART_STORE_SLAVE_HEAD);
    layoutIndexById.put(R.layout.item_cart_subtotal_price_detail, LAYOUT_ITEM_CART_SUBTOTAL_PRICE_DETAIL);
    layoutIndexById.put(R.layout.item_checkout_trade_deduct, LAYOUT_ITEM_CHECKOUT_TRADE_DEDUCT);
    layoutIndexById.put(R.layout.item_delivery_day, LAYOUT_ITEM_DELIVERY_DAY);
    layoutIndexById.put(R.layout.item_delivery_time, LAYOUT_ITEM_DELIVERY_TIME);
    layoutIndexById.put(R.layout.item_invoice_company, LAYOUT_ITEM_INVOICE_COMPANY);
    layoutIndexById.put(R.layout.item_invoice_content, LAYOUT_ITEM_INVOICE_CONTENT);
    layoutIndexById.put(R.layout.item_invoice_type, LAYOUT_ITEM_INVOICE_TYPE);
    layoutIndexById.put(R.layout.item_order_pay_way, LAYOUT_ITEM_ORDER_PAY_WAY);
    layoutIndexById.put(R.layout.item_order_remark, LAYOUT_ITEM_ORDER_REMARK);
    layoutIndexById.put(R.layout.order_check_ytm_store_list, LAYOUT_ORDER_CHECK_YTM_STORE_LIST);
    layoutIndexById.put(R.layout.order_confirm_address_info_item_layout, LAYOUT_ORDER_CONFIRM_ADDRESS_INFO_ITEM_LAYOUT);
    layoutIndexById.put(R.layout.order_confirm_list_item_coupon, LAYOUT_ORDER_CONFIRM_LIST_ITEM_COUPON);
    layoutIndexById.put(R.layout.order_confirm_list_item_layout2, LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT2);
    // Layout2 and layout2_2 are separate resources with separate indices, 50 and 51, which fall on
    // opposite sides of the group split.
    layoutIndexById.put(R.layout.order_confirm_list_item_layout2_2, LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT2_2);
    layoutIndexById.put(R.layout.order_confirm_list_item_layout3, LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT3);
    layoutIndexById.put(R.layout.order_confirm_list_item_layout4, LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT4);
    layoutIndexById.put(R.layout.order_confirm_list_item_layout5, LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT5);
    layoutIndexById.put(R.layout.order_confirm_list_item_layout6, LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT6);
    layoutIndexById.put(R.layout.order_confirm_list_item_layout7, LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT7);
    layoutIndexById.put(R.layout.order_confirm_list_item_layout8, LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT8);
    layoutIndexById.put(R.layout.order_confirm_list_item_layout9, LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT9);
    layoutIndexById.put(R.layout.order_confirm_list_item_pay_type, LAYOUT_ORDER_CONFIRM_LIST_ITEM_PAY_TYPE);
    layoutIndexById.put(R.layout.order_confirm_pickup_station_list_item, LAYOUT_ORDER_CONFIRM_PICKUP_STATION_LIST_ITEM);
    layoutIndexById.put(R.layout.order_confirm_pickup_station_pager_item, LAYOUT_ORDER_CONFIRM_PICKUP_STATION_PAGER_ITEM);
    layoutIndexById.put(R.layout.order_confirm_ware_list_item, LAYOUT_ORDER_CONFIRM_WARE_LIST_ITEM);
    layoutIndexById.put(R.layout.order_confirm_wares_single, LAYOUT_ORDER_CONFIRM_WARES_SINGLE);
    layoutIndexById.put(R.layout.order_delivery_ware_list_item, LAYOUT_ORDER_DELIVERY_WARE_LIST_ITEM);
    layoutIndexById.put(R.layout.order_pay_type_view_holder, LAYOUT_ORDER_PAY_TYPE_VIEW_HOLDER);
    layoutIndexById.put(R.layout.pop_cart_price_detail, LAYOUT_POP_CART_PRICE_DETAIL);
    layoutIndexById.put(R.layout.view_cart_price_guide, LAYOUT_VIEW_CART_PRICE_GUIDE);
    layoutIndexById.put(R.layout.view_cart_settle_coupon, LAYOUT_VIEW_CART_SETTLE_COUPON);
    layoutIndexById.put(R.layout.view_checkout_invoice, LAYOUT_VIEW_CHECKOUT_INVOICE);
    // After this put the table holds 70 entries. That fits its initial capacity and matches the 70
    // entries in InnerLayoutIdLookup.
    layoutIndexById.put(R.layout.view_holder_order_confirm_small_ticket, LAYOUT_VIEW_HOLDER_ORDER_CONFIRM_SMALL_TICKET);
  }

  /**
   * Lists the other mappers that hold bindings for layouts outside this module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call builds new mapper instances; nothing is cached here, so every call returns a fresh
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The shared framework module's mapper comes last in the list.
    result.add(new com.df.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not one of this module's 70 layouts. A known layout whose root
   * view has no tag, or the wrong tag, throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table, so get returns 0 and the method
    // returns null without touching the view.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the index check, so views from layouts this mapper does not
      // know never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag stops here with a RuntimeException, before
        // either create method runs.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created by two methods, 50 layouts each
      int packed = (localizedLayoutId-1)/50;
      // With indices from 1 to 70, packed is either 0 or 1.
      switch(packed) {
        case 0: return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        case 1: return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        // Any other packed value produces null rather than an exception, the same as an unknown
        // layout.
        default: return null;
      }
    }
    // This null is returned for a layout id absent from layoutIndexById.
    return null;
  }

  /**
   * Handles indices 1 to 50. Each case compares the tag with the one string expected for its
   * layout and constructs the paired binding from the view. A mismatch throws
   * IllegalArgumentException, naming the layout and the tag received.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component,
      final View view, int localizedLayoutId, Object tag) {
      // Every case either returns or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case(LAYOUT_AVAILABLE_ADDRESS_ITEM_VIEW): {
          // Calling equals on the string literal means a tag that is not a String just fails the
          // comparison and reaches the exception below, rather than failing a cast.
          if("layout/available_address_item_view_0".equals(tag)) {
            return new AvailableAddressBinding(component, view);
          }
          // The message includes the received tag, so a wrong tag, such as a view inflated from
          // another layout, shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for available_address_item_view is invalid. Received: " + tag);
        }
        case(LAYOUT_CART_GIFT_WARES_RESULT_VIEW): {
          if("layout/cart_gift_wares_result_view_0".equals(tag)) {
            return new CartGiftWaresResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_gift_wares_result_view is invalid. Received: " + tag);
        }
        case(LAYOUT_CART_ITEM_DELIVERY_LAYOUT): {
          if("layout/cart_item_delivery_layout_0".equals(tag)) {
            return new CartItemDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_item_delivery_layout is invalid. Received: " + tag);
        }
        // This prompt layout builds CartPromotionBindingImpl, not a class named after the layout.
        case(LAYOUT_CART_OFFERS_RESULT_PROMPT_VIEW): {
          if("layout/cart_offers_result_prompt_view_0".equals(tag)) {
            return new CartPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_offers_result_prompt_view is invalid. Received: " + tag);
        }
        case(LAYOUT_CART_PACK_PICK_STORE_ADDRESS): {
          if("layout/cart_pack_pick_store_address_0".equals(tag)) {
            return new CartPackPickStoreAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_pack_pick_store_address is invalid. Received: " + tag);
        }
        case(LAYOUT_CART_REDEEM_OFFERS_PROMPT_VIEW): {
          if("layout/cart_redeem_offers_prompt_view_0".equals(tag)) {
            return new CartPromotionExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_redeem_offers_prompt_view is invalid. Received: " + tag);
        }
        case(LAYOUT_CART_REDEEM_WARE_RESULT_VIEW): {
          if("layout/cart_redeem_ware_result_view_0".equals(tag)) {
            return new CartRedeemWareResultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_redeem_ware_result_view is invalid. Received: " + tag);
        }
        case(LAYOUT_CART_WARE_DELIVERY_LAYOUT): {
          if("layout/cart_ware_delivery_layout_0".equals(tag)) {
            return new CartWareDeliveryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_ware_delivery_layout is invalid. Received: " + tag);
        }
        // The case builds ContactEditBindingImpl; the case at index 11 builds ContactEditBinding
        // from its own tag.
        case(LAYOUT_CARTPICKUPEDITUSERPAGE): {
          if("layout/cartpickupedituserpage_0".equals(tag)) {
            return new ContactEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartpickupedituserpage is invalid. Received: " + tag);
        }
        case(LAYOUT_COUPON_SELECT_LAYOUT): {
          if("layout/coupon_select_layout_0".equals(tag)) {
            return new CouponSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_select_layout is invalid. Received: " + tag);
        }
        // The tag must name dialog_cart_yuu_edit_user exactly. A view carrying the
        // cartpickupedituserpage tag would fail here even though both layouts build contact-edit
        // bindings.
        case(LAYOUT_DIALOG_CART_YUU_EDIT_USER): {
          if("layout/dialog_cart_yuu_edit_user_0".equals(tag)) {
            return new ContactEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cart_yuu_edit_user is invalid. Received: " + tag);
        }
        case(LAYOUT_DIALOG_CART_YUU_PHONE_AREA): {
          if("layout/dialog_cart_yuu_phone_area_0".equals(tag)) {
            return new NumberPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cart_yuu_phone_area is invalid. Received: " + tag);
        }
        case(LAYOUT_DIALOG_ITEM_CART_PROMOTION_OVERLAY): {
          if("layout/dialog_item_cart_promotion_overlay_0".equals(tag)) {
            return new DialogItemCartPromotionOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_cart_promotion_overlay is invalid. Received: " + tag);
        }
        // The confirm-submit dialog is bound through PayDeliveryBinding.
        case(LAYOUT_DIALOG_ORDER_CONFIRM_SUBMIT): {
          if("layout/dialog_order_confirm_submit_0".equals(tag)) {
            return new PayDeliveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_confirm_submit is invalid. Received: " + tag);
        }
        case(LAYOUT_DIALOG_ORDER_REMARK): {
          if("layout/dialog_order_remark_0".equals(tag)) {
            return new OptionEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_remark is invalid. Received: " + tag);
        }
        // The subtotal detail dialog is bound through CartRecyclerBindingImpl.
        case(LAYOUT_DIALOG_TRADE_SUBTOTAL_DETAIL): {
          if("layout/dialog_trade_subtotal_detail_0".equals(tag)) {
            return new CartRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trade_subtotal_detail is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_ADDRESS): {
          if("layout/item_cart_address_0".equals(tag)) {
            return new CartAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_address is invalid. Received: " + tag);
        }
        // The gift ware row builds CartWareItemBindingImpl, the same binding type name pattern as
        // an ordinary ware row.
        case(LAYOUT_ITEM_CART_GIFT_WARE): {
          if("layout/item_cart_gift_ware_0".equals(tag)) {
            return new CartWareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_gift_ware is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_GIFT_WARE_VIEW): {
          if("layout/item_cart_gift_ware_view_0".equals(tag)) {
            return new CartGiftWareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_gift_ware_view is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_LIGHT_STORE_AD): {
          if("layout/item_cart_light_store_ad_0".equals(tag)) {
            return new ItemCartLightStoreAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_light_store_ad is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_MAIN_WARE_TAG): {
          if("layout/item_cart_main_ware_tag_0".equals(tag)) {
            return new MainWareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_main_ware_tag is invalid. Received: " + tag);
        }
        // The member row builds GapMemberBindingImpl.
        case(LAYOUT_ITEM_CART_MEMBER): {
          if("layout/item_cart_member_0".equals(tag)) {
            return new GapMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_member is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_OFFERS_RESULT): {
          if("layout/item_cart_offers_result_0".equals(tag)) {
            return new CartOffersResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_offers_result is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_OUT_JUMP_VIEW): {
          if("layout/item_cart_out_jump_view_0".equals(tag)) {
            return new CartOutJumpViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_out_jump_view is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_PICK_UP_ADDRESS): {
          if("layout/item_cart_pick_up_address_0".equals(tag)) {
            return new CartPickUpAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_pick_up_address is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_PRE_ORDER_SEPARETE_TIPS): {
          if("layout/item_cart_pre_order_separete_tips_0".equals(tag)) {
            return new CartPreOrderSeparateTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_pre_order_separete_tips is invalid. Received: " + tag);
        }
        // The price detail row builds TicketBinding, not a class named after its layout.
        case(LAYOUT_ITEM_CART_PRICE_DETAIL): {
          if("layout/item_cart_price_detail_0".equals(tag)) {
            return new TicketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_price_detail is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_PROMOTION2): {
          if("layout/item_cart_promotion2_0".equals(tag)) {
            return new CartPromotionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_promotion2 is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_PROMOTION_OVERLAY): {
          if("layout/item_cart_promotion_overlay_0".equals(tag)) {
            return new CartPromotionOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_promotion_overlay is invalid. Received: " + tag);
        }
        // The gif overlay row builds RedeemedGiftBindingImpl rather than
        // CartPromotionOverlayBindingImpl.
        case(LAYOUT_ITEM_CART_PROMOTION_OVERLAY_GIF): {
          if("layout/item_cart_promotion_overlay_gif_0".equals(tag)) {
            return new RedeemedGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_promotion_overlay_gif is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_RANGE): {
          if("layout/item_cart_range_0".equals(tag)) {
            return new CartRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_range is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_REDEEM_IMAGE_CHILD): {
          if("layout/item_cart_redeem_image_child_0".equals(tag)) {
            return new CartRedeemImageChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_redeem_image_child is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_REDEEM_OFFERS): {
          if("layout/item_cart_redeem_offers_0".equals(tag)) {
            return new ItemCartRedeemOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_redeem_offers is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_REDEEM_WARE): {
          if("layout/item_cart_redeem_ware_0".equals(tag)) {
            return new CartRedeemWareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_redeem_ware is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_STORE_HEAD): {
          if("layout/item_cart_store_head_0".equals(tag)) {
            return new CartStoreHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_store_head is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_STORE_SETTLE): {
          if("layout/item_cart_store_settle_0".equals(tag)) {
            return new CartStoreSettleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_store_settle is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_STORE_SLAVE_HEAD): {
          if("layout/item_cart_store_slave_head_0".equals(tag)) {
            return new CartStoreSlaveHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_store_slave_head is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CART_SUBTOTAL_PRICE_DETAIL): {
          if("layout/item_cart_subtotal_price_detail_0".equals(tag)) {
            return new CartSubtotalPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_subtotal_price_detail is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_CHECKOUT_TRADE_DEDUCT): {
          if("layout/item_checkout_trade_deduct_0".equals(tag)) {
            return new CheckoutTradeDeductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_trade_deduct is invalid. Received: " + tag);
        }
        // The day row builds DayPickerBinding, and the time row in the next case builds
        // DeliveryInfoBindingImpl.
        case(LAYOUT_ITEM_DELIVERY_DAY): {
          if("layout/item_delivery_day_0".equals(tag)) {
            return new DayPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_day is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_DELIVERY_TIME): {
          if("layout/item_delivery_time_0".equals(tag)) {
            return new DeliveryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_time is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_INVOICE_COMPANY): {
          if("layout/item_invoice_company_0".equals(tag)) {
            return new CartInvoiceCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_company is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_INVOICE_CONTENT): {
          if("layout/item_invoice_content_0".equals(tag)) {
            return new InvoiceContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_content is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_INVOICE_TYPE): {
          if("layout/item_invoice_type_0".equals(tag)) {
            return new ItemInvoiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_type is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_ORDER_PAY_WAY): {
          if("layout/item_order_pay_way_0".equals(tag)) {
            return new OrderPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_pay_way is invalid. Received: " + tag);
        }
        case(LAYOUT_ITEM_ORDER_REMARK): {
          if("layout/item_order_remark_0".equals(tag)) {
            return new ItemOrderRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_remark is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CHECK_YTM_STORE_LIST): {
          if("layout/order_check_ytm_store_list_0".equals(tag)) {
            return new OrderCheckYtmStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_check_ytm_store_list is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CONFIRM_ADDRESS_INFO_ITEM_LAYOUT): {
          if("layout/order_confirm_address_info_item_layout_0".equals(tag)) {
            return new OrderConfirmAddressInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_address_info_item_layout is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_COUPON): {
          if("layout/order_confirm_list_item_coupon_0".equals(tag)) {
            return new OrderConfirmCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_coupon is invalid. Received: " + tag);
        }
        // This is the last case of the first group, index 50. The next layout, layout2_2, is
        // handled by createSecondGroupBinding.
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT2): {
          if("layout/order_confirm_list_item_layout2_0".equals(tag)) {
            return new OrderConfirmListItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_layout2 is invalid. Received: " + tag);
        }
      }
      // An index routed here that has no case ends with null rather than an exception.
      return null;
  }

  /**
   * Handles indices 51 to 70, with the same tag check and the same exception as the first group.
   * The two pickup station cases differ: their binding constructors take a View array, so the
   * single root view is wrapped in a one-element array.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component,
      final View view, int localizedLayoutId, Object tag) {
      // As in the first group, each case returns or throws, so there is no fall-through between
      // cases.
      switch(localizedLayoutId) {
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT2_2): {
          if("layout/order_confirm_list_item_layout2_2_0".equals(tag)) {
            return new OrderConfirmListItemLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_layout2_2 is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT3): {
          if("layout/order_confirm_list_item_layout3_0".equals(tag)) {
            return new OrderConfirmListItem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_layout3 is invalid. Received: " + tag);
        }
        // Layout4 builds OrderConfirmPaymentBinding.
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT4): {
          if("layout/order_confirm_list_item_layout4_0".equals(tag)) {
            return new OrderConfirmPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_layout4 is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT5): {
          if("layout/order_confirm_list_item_layout5_0".equals(tag)) {
            return new OrderConfirmNumProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_layout5 is invalid. Received: " + tag);
        }
        // Layout6 builds CartNoteInvoiceBindingImpl.
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT6): {
          if("layout/order_confirm_list_item_layout6_0".equals(tag)) {
            return new CartNoteInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_layout6 is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT7): {
          if("layout/order_confirm_list_item_layout7_0".equals(tag)) {
            return new OrderConfirmStockAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_layout7 is invalid. Received: " + tag);
        }
        // Layout8 builds OrderConfirmListItemBindingImpl, while layout2 in the first group builds
        // OrderConfirmListItemBindingImpl2; they are distinct classes.
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT8): {
          if("layout/order_confirm_list_item_layout8_0".equals(tag)) {
            return new OrderConfirmListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_layout8 is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_LAYOUT9): {
          if("layout/order_confirm_list_item_layout9_0".equals(tag)) {
            return new OrderConfirmListItem9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_layout9 is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CONFIRM_LIST_ITEM_PAY_TYPE): {
          if("layout/order_confirm_list_item_pay_type_0".equals(tag)) {
            return new OrderConfirmListItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_list_item_pay_type is invalid. Received: " + tag);
        }
        // The one view is wrapped as new View[]{view}, so the binding receives the same array
        // shape as in the View[] overload, with a single element.
        case(LAYOUT_ORDER_CONFIRM_PICKUP_STATION_LIST_ITEM): {
          if("layout/order_confirm_pickup_station_list_item_0".equals(tag)) {
            return new OrderConfirmPickupStationListItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for order_confirm_pickup_station_list_item is invalid. Received: " + tag);
        }
        // This uses the same one-element wrapping as the list item case above. The tag literal
        // must match the one in the array overload and in InnerLayoutIdLookup.
        case(LAYOUT_ORDER_CONFIRM_PICKUP_STATION_PAGER_ITEM): {
          if("layout/order_confirm_pickup_station_pager_item_0".equals(tag)) {
            return new OrderConfirmPickupStationPagerItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for order_confirm_pickup_station_pager_item is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CONFIRM_WARE_LIST_ITEM): {
          if("layout/order_confirm_ware_list_item_0".equals(tag)) {
            return new OrderConfirmWareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_ware_list_item is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CONFIRM_WARES_SINGLE): {
          if("layout/order_confirm_wares_single_0".equals(tag)) {
            return new OrderConfirmWaresSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_wares_single is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_DELIVERY_WARE_LIST_ITEM): {
          if("layout/order_delivery_ware_list_item_0".equals(tag)) {
            return new OrderDeliveryWareListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_ware_list_item is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_PAY_TYPE_VIEW_HOLDER): {
          if("layout/order_pay_type_view_holder_0".equals(tag)) {
            return new OrderPayTypeViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_pay_type_view_holder is invalid. Received: " + tag);
        }
        // The popup price detail layout builds TotalPriceBinding.
        case(LAYOUT_POP_CART_PRICE_DETAIL): {
          if("layout/pop_cart_price_detail_0".equals(tag)) {
            return new TotalPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_cart_price_detail is invalid. Received: " + tag);
        }
        case(LAYOUT_VIEW_CART_PRICE_GUIDE): {
          if("layout/view_cart_price_guide_0".equals(tag)) {
            return new CartPriceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_price_guide is invalid. Received: " + tag);
        }
        case(LAYOUT_VIEW_CART_SETTLE_COUPON): {
          if("layout/view_cart_settle_coupon_0".equals(tag)) {
            return new CartSettleCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_settle_coupon is invalid. Received: " + tag);
        }
        // The checkout invoice view builds InvoiceTitleBindingImpl.
        case(LAYOUT_VIEW_CHECKOUT_INVOICE): {
          if("layout/view_checkout_invoice_0".equals(tag)) {
            return new InvoiceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkout_invoice is invalid. Received: " + tag);
        }
        // This is the case for index 70, the last layout in the table.
        case(LAYOUT_VIEW_HOLDER_ORDER_CONFIRM_SMALL_TICKET): {
          if("layout/view_holder_order_confirm_small_ticket_0".equals(tag)) {
            return new OrderConfirmSmallTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_order_confirm_small_ticket is invalid. Received: " + tag);
        }
      }
      // An index routed here with no case returns null.
      return null;
  }

  /**
   * Builds a binding from several root views. Only the two pickup station layouts have cases. Any
   * other layout, even one listed in layoutIndexById, falls out of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload: 0 for an unknown layout id, which skips
    // straight to the final null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views go to the constructor as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here, even when it is not one of the
        // two handled below.
        throw new RuntimeException("view must have a tag");
      }
      // For example, index 10 (coupon_select_layout) arrives here, matches no case, and leaves the
      // switch to return null.
      switch(localizedLayoutId) {
        case(LAYOUT_ORDER_CONFIRM_PICKUP_STATION_LIST_ITEM): {
          if("layout/order_confirm_pickup_station_list_item_0".equals(tag)) {
            return new OrderConfirmPickupStationListItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for order_confirm_pickup_station_list_item is invalid. Received: " + tag);
        }
        case(LAYOUT_ORDER_CONFIRM_PICKUP_STATION_PAGER_ITEM): {
          if("layout/order_confirm_pickup_station_pager_item_0".equals(tag)) {
            return new OrderConfirmPickupStationPagerItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for order_confirm_pickup_station_pager_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout or a known layout without a case in the switch above.
    return null;
  }

  /**
   * The inverse of the tag checks: it maps a tag string to the R.layout id of the layout that tag
   * belongs to. A null or unrecognised tag gives 0, which Android does not assign as a resource
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before touching the map, and gives the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading this line is the first use of InnerLayoutIdLookup, so its 70 entries are loaded at
    // that point. HashMap.get returns null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids the NullPointerException that converting a null
    // Integer to int would throw. For example, an unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 is registered. Any other id makes SparseArray.get return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the single variable-name entry this module registers. Being a nested static class, its
   * table is built on first access, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 1 matches the one entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to the name "_all"; no other id has a name in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string to its R.layout id. The keys are exactly the literals compared in the
   * create methods, and the 70 entries mirror layoutIndexById one for one.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 70 rounds up to a 128-slot table whose resize threshold at the default 0.75
     * load factor is 96. The 70 puts therefore never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key has to match the corresponding case literal character for character. If only one
      // side is edited, getLayoutId still returns the layout id while getDataBinder throws for
      // that tag.
      sKeys.put("layout/available_address_item_view_0", R.layout.available_address_item_view);
      sKeys.put("layout/cart_gift_wares_result_view_0", R.layout.cart_gift_wares_result_view);
      sKeys.put("layout/cart_item_delivery_layout_0", R.layout.cart_item_delivery_layout);
      sKeys.put("layout/cart_offers_result_prompt_view_0", R.layout.cart_offers_result_prompt_view);
      sKeys.put("layout/cart_pack_pick_store_address_0", R.layout.cart_pack_pick_store_address);
      sKeys.put("layout/cart_redeem_offers_prompt_view_0", R.layout.cart_redeem_offers_prompt_view);
      sKeys.put("layout/cart_redeem_ware_result_view_0", R.layout.cart_redeem_ware_result_view);
      sKeys.put("layout/cart_ware_delivery_layout_0", R.layout.cart_ware_delivery_layout);
      // This key and the next two cover the contact-edit and number-picker layouts, which bind to
      // classes whose names do not follow their layouts.
      sKeys.put("layout/cartpickupedituserpage_0", R.layout.cartpickupedituserpage);
      sKeys.put("layout/coupon_select_layout_0", R.layout.coupon_select_layout);
      sKeys.put("layout/dialog_cart_yuu_edit_user_0", R.layout.dialog_cart_yuu_edit_user);
      sKeys.put("layout/dialog_cart_yuu_phone_area_0", R.layout.dialog_cart_yuu_phone_area);
      sKeys.put("layout/dialog_item_cart_promotion_overlay_0", R.layout.dialog_item_cart_promotion_overlay);
      sKeys.put("layout/dialog_order_confirm_submit_0", R.layout.dialog_order_confirm_submit);
      sKeys.put("layout/dialog_order_remark_0", R.layout.dialog_order_remark);
      sKeys.put("layout/dialog_trade_subtotal_detail_0", R.layout.dialog_trade_subtotal_detail);
      sKeys.put("layout/item_cart_address_0", R.layout.item_cart_address);
      sKeys.put("layout/item_cart_gift_ware_0", R.layout.item_cart_gift_ware);
      sKeys.put("layout/item_cart_gift_ware_view_0", R.layout.item_cart_gift_ware_view);
      sKeys.put("layout/item_cart_light_store_ad_0", R.layout.item_cart_light_store_ad);
      sKeys.put("layout/item_cart_main_ware_tag_0", R.layout.item_cart_main_ware_tag);
      sKeys.put("layout/item_cart_member_0", R.layout.item_cart_member);
      sKeys.put("layout/item_cart_offers_result_0", R.layout.item_cart_offers_result);
      sKeys.put("layout/item_cart_out_jump_view_0", R.layout.item_cart_out_jump_view);
      sKeys.put("layout/item_cart_pick_up_address_0", R.layout.item_cart_pick_up_address);
      // The key uses the same spelling as the resource name and the case literal; all three must
      // stay identical for the lookup and the tag check to agree.
      sKeys.put("layout/item_cart_pre_order_separete_tips_0", R.layout.item_cart_pre_order_separete_tips);
      sKeys.put("layout/item_cart_price_detail_0", R.layout.item_cart_price_detail);
      sKeys.put("layout/item_cart_promotion2_0", R.layout.item_cart_promotion2);
      sKeys.put("layout/item_cart_promotion_overlay_0", R.layout.item_cart_promotion_overlay);
      sKeys.put("layout/item_cart_promotion_overlay_gif_0", R.layout.item_cart_promotion_overlay_gif);
      sKeys.put("layout/item_cart_range_0", R.layout.item_cart_range);
      sKeys.put("layout/item_cart_redeem_image_child_0", R.layout.item_cart_redeem_image_child);
      sKeys.put("layout/item_cart_redeem_offers_0", R.layout.item_cart_redeem_offers);
      sKeys.put("layout/item_cart_redeem_ware_0", R.layout.item_cart_redeem_ware);
      sKeys.put("layout/item_cart_store_head_0", R.layout.item_cart_store_head);
      sKeys.put("layout/item_cart_store_settle_0", R.layout.item_cart_store_settle);
      sKeys.put("layout/item_cart_store_slave_head_0", R.layout.item_cart_store_slave_head);
      sKeys.put("layout/item_cart_subtotal_price_detail_0", R.layout.item_cart_subtotal_price_detail);
      sKeys.put("layout/item_checkout_trade_deduct_0", R.layout.item_checkout_trade_deduct);
      sKeys.put("layout/item_delivery_day_0", R.layout.item_delivery_day);
      sKeys.put("layout/item_delivery_time_0", R.layout.item_delivery_time);
      sKeys.put("layout/item_invoice_company_0", R.layout.item_invoice_company);
      sKeys.put("layout/item_invoice_content_0", R.layout.item_invoice_content);
      sKeys.put("layout/item_invoice_type_0", R.layout.item_invoice_type);
      sKeys.put("layout/item_order_pay_way_0", R.layout.item_order_pay_way);
      sKeys.put("layout/item_order_remark_0", R.layout.item_order_remark);
      sKeys.put("layout/order_check_ytm_store_list_0", R.layout.order_check_ytm_store_list);
      sKeys.put("layout/order_confirm_address_info_item_layout_0", R.layout.order_confirm_address_info_item_layout);
      sKeys.put("layout/order_confirm_list_item_coupon_0", R.layout.order_confirm_list_item_coupon);
      // Layout2 and layout2_2 produce distinct keys, so each resolves to its own resource even
      // though the names share a prefix.
      sKeys.put("layout/order_confirm_list_item_layout2_0", R.layout.order_confirm_list_item_layout2);
      sKeys.put("layout/order_confirm_list_item_layout2_2_0", R.layout.order_confirm_list_item_layout2_2);
      sKeys.put("layout/order_confirm_list_item_layout3_0", R.layout.order_confirm_list_item_layout3);
      sKeys.put("layout/order_confirm_list_item_layout4_0", R.layout.order_confirm_list_item_layout4);
      sKeys.put("layout/order_confirm_list_item_layout5_0", R.layout.order_confirm_list_item_layout5);
      sKeys.put("layout/order_confirm_list_item_layout6_0", R.layout.order_confirm_list_item_layout6);
      sKeys.put("layout/order_confirm_list_item_layout7_0", R.layout.order_confirm_list_item_layout7);
      sKeys.put("layout/order_confirm_list_item_layout8_0", R.layout.order_confirm_list_item_layout8);
      sKeys.put("layout/order_confirm_list_item_layout9_0", R.layout.order_confirm_list_item_layout9);
      sKeys.put("layout/order_confirm_list_item_pay_type_0", R.layout.order_confirm_list_item_pay_type);
      // The two pickup station entries serve both getDataBinder overloads, since each checks the
      // same tag string.
      sKeys.put("layout/order_confirm_pickup_station_list_item_0", R.layout.order_confirm_pickup_station_list_item);
      sKeys.put("layout/order_confirm_pickup_station_pager_item_0", R.layout.order_confirm_pickup_station_pager_item);
      sKeys.put("layout/order_confirm_ware_list_item_0", R.layout.order_confirm_ware_list_item);
      sKeys.put("layout/order_confirm_wares_single_0", R.layout.order_confirm_wares_single);
      sKeys.put("layout/order_delivery_ware_list_item_0", R.layout.order_delivery_ware_list_item);
      sKeys.put("layout/order_pay_type_view_holder_0", R.layout.order_pay_type_view_holder);
      sKeys.put("layout/pop_cart_price_detail_0", R.layout.pop_cart_price_detail);
      sKeys.put("layout/view_cart_price_guide_0", R.layout.view_cart_price_guide);
      sKeys.put("layout/view_cart_settle_coupon_0", R.layout.view_cart_settle_coupon);
      sKeys.put("layout/view_checkout_invoice_0", R.layout.view_checkout_invoice);
      // This is the last of the 70 entries, the same count as layoutIndexById, so every layout
      // with a local index also has a tag entry here.
      sKeys.put("layout/view_holder_order_confirm_small_ticket_0", R.layout.view_holder_order_confirm_small_ticket);
    }
  }
}
