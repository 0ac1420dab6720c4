/*
 * Turns Android layout resource ids and root-view tags into ViewDataBinding objects for this
 * module's layouts. A layout id first goes through LAYOUT_ID_MAP to a local number from 1 to 55.
 * getDataBinder splits these numbers into two ranges, 1–50 and 51–55, handled by
 * createBindingGroupOne and createBindingGroupTwo. Each case checks that the root view's tag
 * equals the expected "layout/<name>_0" string before it constructs the binding. A second
 * getDataBinder overload takes an array of root views and serves only the four layouts whose
 * bindings are built over a View array. getLayoutId goes the other way, from tag to resource id,
 * through LayoutTagMap, while convertBrIdToString looks names up in DataBindingNames.
 */
package com.df.module.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mine.binding.ShoppingGuideBinding;
import mine.binding.NetImageItemBinding;
import mine.binding.CollectProductItemBinding;
import mine.binding.ViewMineSingleImageWithMarkBindingImpl;
import mine.binding.ProductItemBindingImpl;
import mine.binding.CooperateVenderBindingImpl;
import mine.binding.MineFunctionItemBinding;
import mine.binding.CountdownBinding;
import mine.binding.ItemNumberTimeBindingImpl;
import mine.binding.MemberSignBindingImpl;
import mine.binding.WareItemBindingImpl;
import mine.binding.QuestionItemBindingImpl;
import mine.binding.StampHistoryItemBindingImpl;
import mine.binding.BalanceTradeHeaderBindingImpl;
import mine.binding.MineOrderStatusBinding;
import mine.binding.MineStatsBinding;
import mine.binding.CollectionItemBinding;
import mine.binding.EStampBinding;
import mine.binding.TradeItemBinding;
import mine.binding.MineWareItemBinding;
import mine.binding.RingsBinding;
import mine.binding.DialogRedeemVoucherExtBinding;
import mine.binding.TvBottomBindingImpl;
import mine.binding.MineTwoWareBindingImpl;
import mine.binding.ViewCheckAllItemBindingImpl;
import mine.binding.TitleTextBinding;
import mine.binding.ListViewBinding;
import mine.binding.MemberViewBinding;
import mine.binding.OrderItemBinding;
import mine.binding.CardBagItemBindingImpl;
import mine.binding.ShortReviewDialogBindingImpl;
import mine.binding.WareItemBindingImpl2;
import mine.binding.CouponItemBindingImpl;
import mine.binding.CartPriceGuideBindingImpl;
import mine.binding.BankCardItemBindingImpl;
import mine.binding.CartManageBinding;
import mine.binding.ProItemBinding;
import mine.binding.LinearTextBinding;
import mine.binding.BottomTextBinding;
import mine.binding.CollectionItemBinding2;
import mine.binding.VoucherHistoryPageBinding2;
import mine.binding.MtDetailBinding;
import mine.binding.CollectionItemBindingImpl;
import mine.binding.EditGridBindingImpl;
import mine.binding.StampTimeBindingImpl;
import mine.binding.CardBagViewHolderNewBindingImpl;
import mine.binding.TimeCheckBoxItemBinding;
import mine.binding.PhoneRegisterBinding;
import mine.binding.CouponItemBinding;
import mine.binding.CarouselIndicatorBinding;
import mine.binding.CarouselPageBinding;
import mine.binding.WareBinding;
import mine.binding.LoadFailedBinding;
import mine.binding.CouponCardBinding;
import mine.binding.TradeRecordItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The static tables below are filled in static initializers when the class loads. The methods in
 * this class only read them and never change them, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers must stay unique and above zero. SparseIntArray.get returns 0 for an unmapped
   * layout id, and getDataBinder treats anything not above zero as unknown.
   */
  public static final int LAYOUT_BALANCEDETAILLISTITEM = 1;

  public static final int LAYOUT_BALANCETRADEHEADER = 2;

  public static final int LAYOUT_BALANCETRADELISTITEM = 3;

  public static final int LAYOUT_CARDADDITIONNALVIEWHOLDER = 4;

  public static final int LAYOUT_CARDBAGMTSECONDLISTBODY = 5;

  public static final int LAYOUT_CARDBAGNEWMTTRADEVIEW = 6;

  public static final int LAYOUT_CARDBAGVIEWHOLDERNEW = 7;

  public static final int LAYOUT_CARDPACKAGEVIEWHOLDER = 8;

  public static final int LAYOUT_CARDBAGCAROUSELVIEW = 9;

  public static final int LAYOUT_COLLECTONSITEMLAYOUT = 10;

  public static final int LAYOUT_COOPERATEVENDER = 11;

  public static final int LAYOUT_COUPONINVITATIONRECORDSITEM = 12;

  public static final int LAYOUT_COUPONWMLAYOUT = 13;

  public static final int LAYOUT_DFCARDLISTITEM = 14;

  public static final int LAYOUT_DIALOGANFIELDUNBIND = 15;

  public static final int LAYOUT_DIALOGREDEEMVOUCHER = 16;

  public static final int LAYOUT_DIALOGSHORTREVIEW = 17;

  public static final int LAYOUT_DIALOGSTAMPUSETIP = 18;

  public static final int LAYOUT_DIALOGVIPREGISTANDBIND = 19;

  public static final int LAYOUT_DMVIPCAROUSELVIEW = 20;

  public static final int LAYOUT_FOOTERVIEW = 21;

  public static final int LAYOUT_FOOTPRINTITEMCHILDLAYOUT = 22;

  public static final int LAYOUT_INCLUDEMINEFLOORGETCHEAPTOP = 23;

  public static final int LAYOUT_ITEMCARD = 24;

  public static final int LAYOUT_ITEMLIFERECORD = 25;

  public static final int LAYOUT_ITEMLIFETAGDETAIL = 26;

  public static final int LAYOUT_ITEMSHORTREVIEWREASON = 27;

  public static final int LAYOUT_ITEMSIMILARITYWARE = 28;

  public static final int LAYOUT_ITEMSTAMPFOOTER = 29;

  public static final int LAYOUT_ITEMSTAMPMEMBER = 30;

  public static final int LAYOUT_ITEMVIEWMINESHOPPINGLIST = 31;

  public static final int LAYOUT_ITEMVOUCHERFOOTER = 32;

  public static final int LAYOUT_ITEMWANTTOBUYTIMEVIEW = 33;

  public static final int LAYOUT_MINEFUNCITEM = 34;

  public static final int LAYOUT_MINEORDERSTATUS = 35;

  public static final int LAYOUT_MINETWOWAREVIEW = 36;

  public static final int LAYOUT_MYCOLLECTIONSVIEW = 37;

  public static final int LAYOUT_SIMPLECOUNTDOWN = 38;

  public static final int LAYOUT_VIEWASSISTANTTEXTMSG = 39;

  public static final int LAYOUT_VIEWASSISTANTVOICERING = 40;

  public static final int LAYOUT_VIEWCHECKALLITEM = 41;

  public static final int LAYOUT_VIEWCOUPONLISTITEMOFFLINE = 42;

  public static final int LAYOUT_VIEWCUSTOMERSERVICEFORWARECELL = 43;

  public static final int LAYOUT_VIEWEDITTEXTCANUPLOADIMG = 44;

  public static final int LAYOUT_VIEWHOLDERWMCOUPON = 45;

  public static final int LAYOUT_VIEWLIFERECORDLOADFAILED = 46;

  public static final int LAYOUT_VIEWMINESHOPPINGGUIDE = 47;

  public static final int LAYOUT_VIEWMINESINGLEIMAGEWITHMARK = 48;

  public static final int LAYOUT_VIEWSTAMPHISTORYITEM = 49;

  public static final int LAYOUT_VIEWSTAMPITEM = 50;

  public static final int LAYOUT_VIEWUSERTAG = 51;

  public static final int LAYOUT_VIEWVOUCHERCODE = 52;

  public static final int LAYOUT_VIEWVOUCHERCODEGUIDE = 53;

  public static final int LAYOUT_VIEWVOUCHERHISTORYITEM = 54;

  /**
   * The value 55 also places this layout in the second dispatch block, since every number from 51
   * up goes to createBindingGroupTwo. A new layout numbered 56 would land there as well. A number
   * past 100 would match neither group, because (101 - 1) / 50 = 2.
   */
  public static final int LAYOUT_VIEWVOUCHERREDEEMITEM = 55;

  /**
   * The capacity of 55 equals the number of puts below, so the static block fills the array
   * without regrowing it.
   */
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(55);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. Every layout added
    // here also needs a tag entry in LayoutTagMap and a case in one of the switch methods. Without
    // them, the lookup works in one direction and fails in the other.
    LAYOUT_ID_MAP.put(R.layout.balance_detail_list_item, LAYOUT_BALANCEDETAILLISTITEM);
    LAYOUT_ID_MAP.put(R.layout.balance_trade_header, LAYOUT_BALANCETRADEHEADER);
    LAYOUT_ID_MAP.put(R.layout.balance_trade_list_item, LAYOUT_BALANCETRADELISTITEM);
    LAYOUT_ID_MAP.put(R.layout.card_additionnal_view_holder, LAYOUT_CARDADDITIONNALVIEWHOLDER);
    LAYOUT_ID_MAP.put(R.layout.card_bag_mt_second_list_body, LAYOUT_CARDBAGMTSECONDLISTBODY);
    LAYOUT_ID_MAP.put(R.layout.card_bag_new_mt_trade_view, LAYOUT_CARDBAGNEWMTTRADEVIEW);
    LAYOUT_ID_MAP.put(R.layout.card_bag_view_holder_new, LAYOUT_CARDBAGVIEWHOLDERNEW);
    LAYOUT_ID_MAP.put(R.layout.card_package_view_holder, LAYOUT_CARDPACKAGEVIEWHOLDER);
    LAYOUT_ID_MAP.put(R.layout.cardbag_carousel_view, LAYOUT_CARDBAGCAROUSELVIEW);
    LAYOUT_ID_MAP.put(R.layout.collectons_item_layout, LAYOUT_COLLECTONSITEMLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.cooperate_vender, LAYOUT_COOPERATEVENDER);
    LAYOUT_ID_MAP.put(R.layout.coupon_invitation_records_item, LAYOUT_COUPONINVITATIONRECORDSITEM);
    LAYOUT_ID_MAP.put(R.layout.coupon_wm_layout, LAYOUT_COUPONWMLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.df_card_list_item, LAYOUT_DFCARDLISTITEM);
    LAYOUT_ID_MAP.put(R.layout.dialog_anfield_unbind, LAYOUT_DIALOGANFIELDUNBIND);
    LAYOUT_ID_MAP.put(R.layout.dialog_redeem_voucher, LAYOUT_DIALOGREDEEMVOUCHER);
    LAYOUT_ID_MAP.put(R.layout.dialog_short_review, LAYOUT_DIALOGSHORTREVIEW);
    LAYOUT_ID_MAP.put(R.layout.dialog_stamp_use_tip, LAYOUT_DIALOGSTAMPUSETIP);
    LAYOUT_ID_MAP.put(R.layout.dialog_vip_regist_and_bind, LAYOUT_DIALOGVIPREGISTANDBIND);
    LAYOUT_ID_MAP.put(R.layout.dm_vip_carousel_view, LAYOUT_DMVIPCAROUSELVIEW);
    LAYOUT_ID_MAP.put(R.layout.footer_view, LAYOUT_FOOTERVIEW);
    LAYOUT_ID_MAP.put(R.layout.footprint_item_child_layout, LAYOUT_FOOTPRINTITEMCHILDLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.include_mine_floor_get_cheap_top, LAYOUT_INCLUDEMINEFLOORGETCHEAPTOP);
    LAYOUT_ID_MAP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    LAYOUT_ID_MAP.put(R.layout.item_life_record, LAYOUT_ITEMLIFERECORD);
    LAYOUT_ID_MAP.put(R.layout.item_life_tag_detail, LAYOUT_ITEMLIFETAGDETAIL);
    LAYOUT_ID_MAP.put(R.layout.item_short_review_reason, LAYOUT_ITEMSHORTREVIEWREASON);
    LAYOUT_ID_MAP.put(R.layout.item_similarity_ware, LAYOUT_ITEMSIMILARITYWARE);
    LAYOUT_ID_MAP.put(R.layout.item_stamp_footer, LAYOUT_ITEMSTAMPFOOTER);
    LAYOUT_ID_MAP.put(R.layout.item_stamp_member, LAYOUT_ITEMSTAMPMEMBER);
    LAYOUT_ID_MAP.put(R.layout.item_view_mine_shopping_list, LAYOUT_ITEMVIEWMINESHOPPINGLIST);
    LAYOUT_ID_MAP.put(R.layout.item_voucher_footer, LAYOUT_ITEMVOUCHERFOOTER);
    LAYOUT_ID_MAP.put(R.layout.item_want_to_buy_time_view, LAYOUT_ITEMWANTTOBUYTIMEVIEW);
    LAYOUT_ID_MAP.put(R.layout.mine_func_item, LAYOUT_MINEFUNCITEM);
    LAYOUT_ID_MAP.put(R.layout.mine_order_status, LAYOUT_MINEORDERSTATUS);
    LAYOUT_ID_MAP.put(R.layout.mine_two_ware_view, LAYOUT_MINETWOWAREVIEW);
    LAYOUT_ID_MAP.put(R.layout.my_collections_view, LAYOUT_MYCOLLECTIONSVIEW);
    LAYOUT_ID_MAP.put(R.layout.simple_count_down, LAYOUT_SIMPLECOUNTDOWN);
    LAYOUT_ID_MAP.put(R.layout.view_assistant_text_msg, LAYOUT_VIEWASSISTANTTEXTMSG);
    LAYOUT_ID_MAP.put(R.layout.view_assistant_voice_ring, LAYOUT_VIEWASSISTANTVOICERING);
    LAYOUT_ID_MAP.put(R.layout.view_check_all_item, LAYOUT_VIEWCHECKALLITEM);
    LAYOUT_ID_MAP.put(R.layout.view_coupon_list_item_offline, LAYOUT_VIEWCOUPONLISTITEMOFFLINE);
    LAYOUT_ID_MAP.put(R.layout.view_customer_service_for_ware_cell, LAYOUT_VIEWCUSTOMERSERVICEFORWARECELL);
    LAYOUT_ID_MAP.put(R.layout.view_edit_text_can_upload_img, LAYOUT_VIEWEDITTEXTCANUPLOADIMG);
    LAYOUT_ID_MAP.put(R.layout.view_holder_wm_coupon, LAYOUT_VIEWHOLDERWMCOUPON);
    LAYOUT_ID_MAP.put(R.layout.view_life_record_load_failed, LAYOUT_VIEWLIFERECORDLOADFAILED);
    LAYOUT_ID_MAP.put(R.layout.view_mine_shopping_guide, LAYOUT_VIEWMINESHOPPINGGUIDE);
    LAYOUT_ID_MAP.put(R.layout.view_mine_single_image_with_mark, LAYOUT_VIEWMINESINGLEIMAGEWITHMARK);
    LAYOUT_ID_MAP.put(R.layout.view_stamp_history_item, LAYOUT_VIEWSTAMPHISTORYITEM);
    LAYOUT_ID_MAP.put(R.layout.view_stamp_item, LAYOUT_VIEWSTAMPITEM);
    LAYOUT_ID_MAP.put(R.layout.view_user_tag, LAYOUT_VIEWUSERTAG);
    LAYOUT_ID_MAP.put(R.layout.view_voucher_code, LAYOUT_VIEWVOUCHERCODE);
    LAYOUT_ID_MAP.put(R.layout.view_voucher_code_guide, LAYOUT_VIEWVOUCHERCODEGUIDE);
    LAYOUT_ID_MAP.put(R.layout.view_voucher_history_item, LAYOUT_VIEWVOUCHERHISTORYITEM);
    // Only the last entry's number, 55, reaches the second group. Every earlier number is 50 or
    // below and is handled by createBindingGroupOne.
    LAYOUT_ID_MAP.put(R.layout.view_voucher_redeem_item, LAYOUT_VIEWVOUCHERREDEEMITEM);
  }

  /**
   * Builds a new list on every call. It holds three further mappers in a fixed order: the data
   * binding library's base adapters mapper, one from com.chad.library and one from
   * com.df.framework.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.df.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // DataBindingNames registers only id 0. This call returns "_all" for 0 and null for any other
    // id, because SparseArray.get gives null for a missing key.
    return DataBindingNames.namesById.get(localId);
  }

  /**
   * Single-root entry point. An unmapped layout id returns null rather than throwing. A mapped id
   * whose root view has a missing or unexpected tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0, and no layout uses 0 as its local number. The
    // check below therefore separates known layouts from unknown ones.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is how the code confirms that the inflated view really is this
      // layout. For a single-root layout it is read from the view itself.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a binding, so this is reported
      // as an error rather than returned as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local numbers into blocks of 50. For 50, (50 - 1) / 50 = 0, so group one handles
      // it. For 51, (51 - 1) / 50 = 1, so group two handles it. Subtracting 1 first keeps 50 in
      // the first block instead of pushing it into the second.
      int groupIndex = (localizedLayoutId - 1) / 50;
      if(groupIndex == 0) {
        return createBindingGroupOne(component, view, localizedLayoutId, tag);
      }
      // Only numbers 51 to 100 reach this branch, and just 51 to 55 are in use.
      if(groupIndex == 1) {
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unmapped layout ids and for any group index other than 0 or 1.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string, made of "layout/",
   * the layout name and "_0". Any other tag throws IllegalArgumentException naming the layout and
   * the tag received. The comparison calls equals on the string literal, so a tag that is not a
   * String simply fails to match instead of causing a cast error.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_BALANCEDETAILLISTITEM: {
        if ("layout/balance_detail_list_item_0".equals(tag)) {
          // Which binding class a layout gets is decided only by its case in this switch. When
          // editing, keep the case constant, tag literal and constructor together.
          return new TradeRecordItemBinding(component, view);
        }
        // Thrown when the root is tagged for some other layout or variant suffix. The message
        // repeats the received tag so the mismatch is visible.
        throw new IllegalArgumentException("The tag for balance_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BALANCETRADEHEADER: {
        if ("layout/balance_trade_header_0".equals(tag)) {
          // This binding is constructed from a View array, so the single root is wrapped in a
          // one-element array. The View[] overload has a matching case that passes its whole array
          // instead.
          return new BalanceTradeHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for balance_trade_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BALANCETRADELISTITEM: {
        if ("layout/balance_trade_list_item_0".equals(tag)) {
          return new TradeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_trade_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDADDITIONNALVIEWHOLDER: {
        if ("layout/card_additionnal_view_holder_0".equals(tag)) {
          // The layout name and the binding class name differ here. The tag literal must follow
          // the layout, not the class.
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_additionnal_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDBAGMTSECONDLISTBODY: {
        if ("layout/card_bag_mt_second_list_body_0".equals(tag)) {
          return new CardBagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_bag_mt_second_list_body is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDBAGNEWMTTRADEVIEW: {
        if ("layout/card_bag_new_mt_trade_view_0".equals(tag)) {
          return new MtDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_bag_new_mt_trade_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDBAGVIEWHOLDERNEW: {
        if ("layout/card_bag_view_holder_new_0".equals(tag)) {
          return new CardBagViewHolderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_bag_view_holder_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPACKAGEVIEWHOLDER: {
        if ("layout/card_package_view_holder_0".equals(tag)) {
          return new CouponCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_package_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDBAGCAROUSELVIEW: {
        if ("layout/cardbag_carousel_view_0".equals(tag)) {
          // The tag is compared as an exact string. A view tagged "layout/cardbag_carousel_view_1"
          // would reach the exception below, not this constructor.
          return new CarouselPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cardbag_carousel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTONSITEMLAYOUT: {
        if ("layout/collectons_item_layout_0".equals(tag)) {
          return new CollectProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for collectons_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COOPERATEVENDER: {
        if ("layout/cooperate_vender_0".equals(tag)) {
          return new CooperateVenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cooperate_vender is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONINVITATIONRECORDSITEM: {
        if ("layout/coupon_invitation_records_item_0".equals(tag)) {
          return new ItemNumberTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_invitation_records_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONWMLAYOUT: {
        if ("layout/coupon_wm_layout_0".equals(tag)) {
          return new ListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_wm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DFCARDLISTITEM: {
        if ("layout/df_card_list_item_0".equals(tag)) {
          return new BankCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_card_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANFIELDUNBIND: {
        if ("layout/dialog_anfield_unbind_0".equals(tag)) {
          return new MemberSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anfield_unbind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDEEMVOUCHER: {
        if ("layout/dialog_redeem_voucher_0".equals(tag)) {
          // This constructor receives the component and a single root view, like most cases in
          // this group.
          return new DialogRedeemVoucherExtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTREVIEW: {
        if ("layout/dialog_short_review_0".equals(tag)) {
          return new ShortReviewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTAMPUSETIP: {
        if ("layout/dialog_stamp_use_tip_0".equals(tag)) {
          return new ProItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stamp_use_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPREGISTANDBIND: {
        if ("layout/dialog_vip_regist_and_bind_0".equals(tag)) {
          return new PhoneRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_regist_and_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_DMVIPCAROUSELVIEW: {
        if ("layout/dm_vip_carousel_view_0".equals(tag)) {
          return new CarouselIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dm_vip_carousel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERVIEW: {
        if ("layout/footer_view_0".equals(tag)) {
          return new LinearTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTPRINTITEMCHILDLAYOUT: {
        if ("layout/footprint_item_child_layout_0".equals(tag)) {
          return new CollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footprint_item_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMINEFLOORGETCHEAPTOP: {
        if ("layout/include_mine_floor_get_cheap_top_0".equals(tag)) {
          return new WareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_mine_floor_get_cheap_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          // The tag matches the item_card layout and the binding constructed is WareBinding. Keep
          // this pairing if either side is renamed.
          return new WareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFERECORD: {
        if ("layout/item_life_record_0".equals(tag)) {
          return new NetImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFETAGDETAIL: {
        if ("layout/item_life_tag_detail_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_tag_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTREVIEWREASON: {
        if ("layout/item_short_review_reason_0".equals(tag)) {
          return new QuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_review_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARITYWARE: {
        if ("layout/item_similarity_ware_0".equals(tag)) {
          return new CollectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similarity_ware is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAMPFOOTER: {
        if ("layout/item_stamp_footer_0".equals(tag)) {
          return new TvBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stamp_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAMPMEMBER: {
        if ("layout/item_stamp_member_0".equals(tag)) {
          return new MemberViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stamp_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMINESHOPPINGLIST: {
        if ("layout/item_view_mine_shopping_list_0".equals(tag)) {
          // Returns WareItemBindingImpl2, a different class from the WareItemBindingImpl built for
          // local number 23.
          return new WareItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_mine_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERFOOTER: {
        if ("layout/item_voucher_footer_0".equals(tag)) {
          return new BottomTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWANTTOBUYTIMEVIEW: {
        if ("layout/item_want_to_buy_time_view_0".equals(tag)) {
          return new TimeCheckBoxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_want_to_buy_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFUNCITEM: {
        if ("layout/mine_func_item_0".equals(tag)) {
          return new MineFunctionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_func_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEORDERSTATUS: {
        if ("layout/mine_order_status_0".equals(tag)) {
          return new MineOrderStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_MINETWOWAREVIEW: {
        if ("layout/mine_two_ware_view_0".equals(tag)) {
          return new MineWareItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_two_ware_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOLLECTIONSVIEW: {
        if ("layout/my_collections_view_0".equals(tag)) {
          return new CartManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_collections_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLECOUNTDOWN: {
        if ("layout/simple_count_down_0".equals(tag)) {
          return new CountdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSISTANTTEXTMSG: {
        if ("layout/view_assistant_text_msg_0".equals(tag)) {
          // The second of the four array-based bindings. Its single root is wrapped in a
          // one-element array here.
          return new MineStatsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_assistant_text_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSISTANTVOICERING: {
        if ("layout/view_assistant_voice_ring_0".equals(tag)) {
          // The third array-based binding, wrapped the same way, with a matching case in the
          // View[] overload.
          return new RingsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_assistant_voice_ring is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKALLITEM: {
        if ("layout/view_check_all_item_0".equals(tag)) {
          return new ViewCheckAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_check_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUPONLISTITEMOFFLINE: {
        if ("layout/view_coupon_list_item_offline_0".equals(tag)) {
          // The fourth array-based binding. Local numbers 2, 39, 40 and 42 are the only ones built
          // from a View array.
          return new CouponItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_coupon_list_item_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMERSERVICEFORWARECELL: {
        if ("layout/view_customer_service_for_ware_cell_0".equals(tag)) {
          return new CollectionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_customer_service_for_ware_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITTEXTCANUPLOADIMG: {
        if ("layout/view_edit_text_can_upload_img_0".equals(tag)) {
          // The check and constructor here follow the same pattern as the other single-view cases.
          return new EditGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_text_can_upload_img is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERWMCOUPON: {
        if ("layout/view_holder_wm_coupon_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_wm_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIFERECORDLOADFAILED: {
        if ("layout/view_life_record_load_failed_0".equals(tag)) {
          return new LoadFailedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_life_record_load_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINESHOPPINGGUIDE: {
        if ("layout/view_mine_shopping_guide_0".equals(tag)) {
          // Builds ShoppingGuideBinding only when the tag is exactly
          // "layout/view_mine_shopping_guide_0".
          return new ShoppingGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mine_shopping_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINESINGLEIMAGEWITHMARK: {
        if ("layout/view_mine_single_image_with_mark_0".equals(tag)) {
          return new ViewMineSingleImageWithMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mine_single_image_with_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPHISTORYITEM: {
        if ("layout/view_stamp_history_item_0".equals(tag)) {
          return new StampHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_history_item is invalid. Received: " + tag);
      }
      // Local number 50 is the last one this method handles. From 51 onward, numbers go to
      // createBindingGroupTwo.
      case  LAYOUT_VIEWSTAMPITEM: {
        if ("layout/view_stamp_item_0".equals(tag)) {
          return new EStampBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_item is invalid. Received: " + tag);
      }
    }
    // Reached only if a number in 1 to 50 has no case. With the current table, every such number
    // has one.
    return null;
  }

  /**
   * Multi-root variant, for bindings built over several root views. The tag is checked on the
   * first view only. Only local numbers 2, 39, 40 and 42 have cases. Any other mapped layout
   * returns null here rather than throwing, even with a valid tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the tag read below, which would otherwise index
    // views[0] and throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. No group split is needed, because the four cases
    // fit in one switch.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag stands for the whole set; the tags of the other views are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only array-based bindings appear here. Their cases must stay in step with the
      // wrapped-array cases in createBindingGroupOne.
      switch(localizedLayoutId) {
        case  LAYOUT_BALANCETRADEHEADER: {
          if ("layout/balance_trade_header_0".equals(tag)) {
            // The full array is passed on, unlike the single-view path, which wraps one view.
            return new BalanceTradeHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for balance_trade_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUPONLISTITEMOFFLINE: {
          if ("layout/view_coupon_list_item_offline_0".equals(tag)) {
            return new CouponItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_coupon_list_item_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWASSISTANTTEXTMSG: {
          if ("layout/view_assistant_text_msg_0".equals(tag)) {
            return new MineStatsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_assistant_text_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWASSISTANTVOICERING: {
          if ("layout/view_assistant_voice_ring_0".equals(tag)) {
            return new RingsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_assistant_voice_ring is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unmapped layout ids and for mapped ids outside the four array-based cases.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. It returns 0 for a null or unknown tag, the
   * same value that means not found in LAYOUT_ID_MAP.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // "layout/footer_view_0" gives R.layout.footer_view. A tag with another suffix, such as "_1",
    // finds no entry, because every key here ends in "_0".
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // Unboxing happens only after the null check, since converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local numbers 51 to 55 with the same check-the-tag-then-construct pattern as group
   * one. All five layouts here use single-view constructors.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWUSERTAG: {
        if ("layout/view_user_tag_0".equals(tag)) {
          // Local number 51, the first to reach this method, because (51 - 1) / 50 = 1 in
          // getDataBinder.
          return new MineTwoWareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVOUCHERCODE: {
        if ("layout/view_voucher_code_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_voucher_code is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVOUCHERCODEGUIDE: {
        if ("layout/view_voucher_code_guide_0".equals(tag)) {
          return new CartPriceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_voucher_code_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVOUCHERHISTORYITEM: {
        if ("layout/view_voucher_history_item_0".equals(tag)) {
          // Builds VoucherHistoryPageBinding2 for local number 54 after an exact tag match.
          return new VoucherHistoryPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_voucher_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVOUCHERREDEEMITEM: {
        if ("layout/view_voucher_redeem_item_0".equals(tag)) {
          // Local number 55, the highest in the table and the last case this method handles.
          return new StampTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_voucher_redeem_item is invalid. Received: " + tag);
      }
    }
    // Reached only if a number has no case here. Numbers 51 to 55 all have one.
    return null;
  }

  /**
   * Keys are the exact tag strings that the switch cases compare against, and values are R.layout
   * ids. A layout added without its tag here makes getLayoutId return 0 for it.
   */
  public static class LayoutTagMap {

    /**
     * The argument 55 rounds up to a 64-slot table whose threshold is 64 × 0.75 = 48 under the
     * default load factor. The 55 puts below therefore cause one resize; the argument sets the
     * starting size, not a limit.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(55);

    static {
      // Entries line up with LAYOUT_ID_MAP. For example, "layout/balance_detail_list_item_0" maps
      // to R.layout.balance_detail_list_item, which becomes local number 1 and builds
      // TradeRecordItemBinding in group one.
      layoutIdsByTag.put("layout/balance_detail_list_item_0", R.layout.balance_detail_list_item);
      layoutIdsByTag.put("layout/balance_trade_header_0", R.layout.balance_trade_header);
      layoutIdsByTag.put("layout/balance_trade_list_item_0", R.layout.balance_trade_list_item);
      layoutIdsByTag.put("layout/card_additionnal_view_holder_0", R.layout.card_additionnal_view_holder);
      layoutIdsByTag.put("layout/card_bag_mt_second_list_body_0", R.layout.card_bag_mt_second_list_body);
      layoutIdsByTag.put("layout/card_bag_new_mt_trade_view_0", R.layout.card_bag_new_mt_trade_view);
      layoutIdsByTag.put("layout/card_bag_view_holder_new_0", R.layout.card_bag_view_holder_new);
      layoutIdsByTag.put("layout/card_package_view_holder_0", R.layout.card_package_view_holder);
      layoutIdsByTag.put("layout/cardbag_carousel_view_0", R.layout.cardbag_carousel_view);
      layoutIdsByTag.put("layout/collectons_item_layout_0", R.layout.collectons_item_layout);
      layoutIdsByTag.put("layout/cooperate_vender_0", R.layout.cooperate_vender);
      layoutIdsByTag.put("layout/coupon_invitation_records_item_0", R.layout.coupon_invitation_records_item);
      layoutIdsByTag.put("layout/coupon_wm_layout_0", R.layout.coupon_wm_layout);
      layoutIdsByTag.put("layout/df_card_list_item_0", R.layout.df_card_list_item);
      layoutIdsByTag.put("layout/dialog_anfield_unbind_0", R.layout.dialog_anfield_unbind);
      layoutIdsByTag.put("layout/dialog_redeem_voucher_0", R.layout.dialog_redeem_voucher);
      layoutIdsByTag.put("layout/dialog_short_review_0", R.layout.dialog_short_review);
      layoutIdsByTag.put("layout/dialog_stamp_use_tip_0", R.layout.dialog_stamp_use_tip);
      layoutIdsByTag.put("layout/dialog_vip_regist_and_bind_0", R.layout.dialog_vip_regist_and_bind);
      layoutIdsByTag.put("layout/dm_vip_carousel_view_0", R.layout.dm_vip_carousel_view);
      layoutIdsByTag.put("layout/footer_view_0", R.layout.footer_view);
      layoutIdsByTag.put("layout/footprint_item_child_layout_0", R.layout.footprint_item_child_layout);
      layoutIdsByTag.put("layout/include_mine_floor_get_cheap_top_0", R.layout.include_mine_floor_get_cheap_top);
      layoutIdsByTag.put("layout/item_card_0", R.layout.item_card);
      layoutIdsByTag.put("layout/item_life_record_0", R.layout.item_life_record);
      layoutIdsByTag.put("layout/item_life_tag_detail_0", R.layout.item_life_tag_detail);
      layoutIdsByTag.put("layout/item_short_review_reason_0", R.layout.item_short_review_reason);
      layoutIdsByTag.put("layout/item_similarity_ware_0", R.layout.item_similarity_ware);
      layoutIdsByTag.put("layout/item_stamp_footer_0", R.layout.item_stamp_footer);
      layoutIdsByTag.put("layout/item_stamp_member_0", R.layout.item_stamp_member);
      layoutIdsByTag.put("layout/item_view_mine_shopping_list_0", R.layout.item_view_mine_shopping_list);
      layoutIdsByTag.put("layout/item_voucher_footer_0", R.layout.item_voucher_footer);
      layoutIdsByTag.put("layout/item_want_to_buy_time_view_0", R.layout.item_want_to_buy_time_view);
      layoutIdsByTag.put("layout/mine_func_item_0", R.layout.mine_func_item);
      layoutIdsByTag.put("layout/mine_order_status_0", R.layout.mine_order_status);
      layoutIdsByTag.put("layout/mine_two_ware_view_0", R.layout.mine_two_ware_view);
      layoutIdsByTag.put("layout/my_collections_view_0", R.layout.my_collections_view);
      layoutIdsByTag.put("layout/simple_count_down_0", R.layout.simple_count_down);
      layoutIdsByTag.put("layout/view_assistant_text_msg_0", R.layout.view_assistant_text_msg);
      layoutIdsByTag.put("layout/view_assistant_voice_ring_0", R.layout.view_assistant_voice_ring);
      layoutIdsByTag.put("layout/view_check_all_item_0", R.layout.view_check_all_item);
      layoutIdsByTag.put("layout/view_coupon_list_item_offline_0", R.layout.view_coupon_list_item_offline);
      layoutIdsByTag.put("layout/view_customer_service_for_ware_cell_0", R.layout.view_customer_service_for_ware_cell);
      layoutIdsByTag.put("layout/view_edit_text_can_upload_img_0", R.layout.view_edit_text_can_upload_img);
      layoutIdsByTag.put("layout/view_holder_wm_coupon_0", R.layout.view_holder_wm_coupon);
      layoutIdsByTag.put("layout/view_life_record_load_failed_0", R.layout.view_life_record_load_failed);
      layoutIdsByTag.put("layout/view_mine_shopping_guide_0", R.layout.view_mine_shopping_guide);
      layoutIdsByTag.put("layout/view_mine_single_image_with_mark_0", R.layout.view_mine_single_image_with_mark);
      layoutIdsByTag.put("layout/view_stamp_history_item_0", R.layout.view_stamp_history_item);
      layoutIdsByTag.put("layout/view_stamp_item_0", R.layout.view_stamp_item);
      layoutIdsByTag.put("layout/view_user_tag_0", R.layout.view_user_tag);
      layoutIdsByTag.put("layout/view_voucher_code_0", R.layout.view_voucher_code);
      layoutIdsByTag.put("layout/view_voucher_code_guide_0", R.layout.view_voucher_code_guide);
      layoutIdsByTag.put("layout/view_voucher_history_item_0", R.layout.view_voucher_history_item);
      // The last tag entry, matching local number 55. Each of the 55 layouts has exactly one tag
      // here.
      layoutIdsByTag.put("layout/view_voucher_redeem_item_0", R.layout.view_voucher_redeem_item);
    }
  }

  /**
   * Table behind convertBrIdToString, mapping binding variable ids to names.
   */
  public static class DataBindingNames {

    /**
     * Capacity 1, filled with the single entry below.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; it is the only non-null name convertBrIdToString can return.
      namesById.put(0, "_all");
    }
  }
}
