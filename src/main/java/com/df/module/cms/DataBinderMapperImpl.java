/*
 * Resolves Android data binding objects for this module's layouts. A layout resource id is first
 * turned into a small local id through LAYOUT_IDS. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding class is built. Single-view
 * requests go through getDataBinder, which splits local ids into blocks of fifty and passes each
 * block to bindFirstGroup or bindSecondGroup, while multi-view requests are handled in one switch.
 * LayoutTagMap gives the reverse lookup from tag to resource id, and LocalIdNames turns binding
 * ids back into names; all tables are static, filled once in static initialisers and only read
 * afterwards.
 */
package com.df.module.cms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cms.databinding.AdvertBindingImpl;
import cms.databinding.AdvertBindingImpl2;
import cms.databinding.AfterSaleApplySuccessDialogBindingImpl;
import cms.databinding.AlwaysBuyItemBindingImpl;
import cms.databinding.RecyclerItemBinding;
import cms.databinding.CartWareItemBindingImpl;
import cms.databinding.CheckoutEnterBindingImpl;
import cms.databinding.CodepageCoopVenderBindingImpl;
import cms.databinding.DialogConfirmAddressBindingImpl;
import cms.databinding.DialogOfflineInStoreBindingImpl;
import cms.databinding.DialogShareMoneyBindingImpl;
import cms.databinding.DialogStartupCouponBindingImpl;
import cms.databinding.EcomHomePagerViewBindingImpl;
import cms.databinding.FloorItemBindingImpl;
import cms.databinding.FocusBusinessShowBindingImpl;
import cms.databinding.HomeBusinessActivityBinding;
import cms.databinding.HomeTopBarBinding;
import cms.databinding.HomeNavBarBindingImpl;
import cms.databinding.HomeNumberAddButtonBindingImpl;
import cms.databinding.HomeTabWindowBindingImpl;
import cms.databinding.HomepageAdvertViewBindingImpl;
import cms.databinding.HomepageListItemViewChildNewBindingImpl;
import cms.databinding.HomepageNearstoreBinding;
import cms.databinding.HomepageVideoFloorItemBindingImpl;
import cms.databinding.ItemHomeTabWindowTypeBindingImpl;
import cms.databinding.ItemTitlePriceBindingImpl;
import cms.databinding.ItemViewDoubleContentBindingImpl;
import cms.databinding.ItemViewSecondKillMoreBindingImpl;
import cms.databinding.ItemViewVideoBindingImpl;
import cms.databinding.LinearLayoutBindingImpl;
import cms.databinding.ListPageBindingImpl;
import cms.databinding.ListRefreshBindingImpl;
import cms.databinding.LogoTitleBinding;
import cms.databinding.NavBarBindingImpl;
import cms.databinding.NearStoreItemBindingImpl;
import cms.databinding.PermissionTipDialogBindingImpl;
import cms.databinding.ProDetailItemBinding;
import cms.databinding.PromotionItemBindingImpl;
import cms.databinding.ScanManualInputBindingImpl;
import cms.databinding.ScanbarCodepageFuncItemBindingImpl;
import cms.databinding.StoreTabLayoutBindingImpl;
import cms.databinding.TabLayoutBindingImpl;
import cms.databinding.ThemeRecommendFloorItemBindingImpl;
import cms.databinding.ThemeRecommendFloorItemBindingImpl2;
import cms.databinding.ThemeRecommendTabBindingImpl;
import cms.databinding.UnavailableImageBinding;
import cms.databinding.VoteContentBindingImpl;
import cms.databinding.VoteDetailBinding;
import cms.databinding.VoteItemBinding;
import cms.databinding.ViewCouponListItemStartupBindingImpl;
import cms.databinding.ViewEcomHomeInfoBindingImpl;
import cms.databinding.WareItemBindingImpl;
import cms.databinding.WareListItemBinding;
import cms.databinding.WaresItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as one DataBinderMapper among several. Each override answers only for the layouts
 * registered below and returns null or zero for anything else, leaving those ids to the mappers
 * from collectDependencies. A layout is fully supported only when four things exist together: a
 * local id constant, an entry in LAYOUT_IDS, an entry in LayoutTagMap, and a case in the matching
 * group method. If any one is absent, binding that layout returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 54 without gaps, in alphabetical order of layout name. Zero is never
   * assigned, because SparseIntArray.get returns 0 for a key it does not hold. getDataBinder reads
   * that 0 as "not one of this module's layouts".
   */
  public static final int LAYOUT_BRANDINFOALLCELLVIEW = 1;

  public static final int LAYOUT_CHECKOUTENTER = 2;

  public static final int LAYOUT_DIALOGADVERT = 3;

  public static final int LAYOUT_DIALOGAFTERSALEAPPLYSUCCESS = 4;

  public static final int LAYOUT_DIALOGCONFIRMADDRESS = 5;

  public static final int LAYOUT_DIALOGHOMEADVERT = 6;

  public static final int LAYOUT_DIALOGOFFLINEINSTORE = 7;

  public static final int LAYOUT_DIALOGSHAREMONEY = 8;

  public static final int LAYOUT_DIALOGSTARTUPCOUPON = 9;

  public static final int LAYOUT_ECOMHOMEPAGERVIEW = 10;

  public static final int LAYOUT_ECOMHOMEPAGESTOREITEM = 11;

  public static final int LAYOUT_FOCUSBUSINESSNATIVEVIEW = 12;

  public static final int LAYOUT_FOCUSBUSINESSSHOWVIEW = 13;

  public static final int LAYOUT_HOMEBUSINESSACTIVITYVIEW = 14;

  public static final int LAYOUT_HOMEBUSINESSPAGERVIEW = 15;

  public static final int LAYOUT_HOMENUMBERADDBUTTON = 16;

  public static final int LAYOUT_HOMESTORETABLAYOUT = 17;

  public static final int LAYOUT_HOMEPAGE1NFLOORITEMVIEW = 18;

  public static final int LAYOUT_HOMEPAGE1NFLOORNEWITEMVIEW = 19;

  public static final int LAYOUT_HOMEPAGEADVERTVIEW = 20;

  public static final int LAYOUT_HOMEPAGELISTITEMVIEWCHILDNEW = 21;

  public static final int LAYOUT_HOMEPAGELISTITEMVIEWCHILDNEWTWO = 22;

  public static final int LAYOUT_HOMEPAGELISTVIEWALWAYSBUYFLOOR = 23;

  public static final int LAYOUT_HOMEPAGELISTVIEWARTICLECATEGORYFLOOR = 24;

  public static final int LAYOUT_HOMEPAGELISTVIEWITEMWARESHORIZONTAL = 25;

  public static final int LAYOUT_HOMEPAGENEARSTOREITEMVIEW = 26;

  public static final int LAYOUT_HOMEPAGENEARSTOREVIEW = 27;

  public static final int LAYOUT_HOMEPAGETEXTFLOORITEMVIEW = 28;

  public static final int LAYOUT_HOMEPAGETHEMERECOMMENDFLOORITEMVIEWONE = 29;

  public static final int LAYOUT_HOMEPAGETHEMERECOMMENDFLOORITEMVIEWTWO = 30;

  public static final int LAYOUT_HOMEPAGEVIDEOCONTENTFLOORITEMVIEW = 31;

  public static final int LAYOUT_ITEMFLOORALWAYSBUY = 32;

  public static final int LAYOUT_ITEMHOMETABWINDOWTYPE = 33;

  public static final int LAYOUT_ITEMVIEWDOUBLECONTENT = 34;

  public static final int LAYOUT_ITEMVIEWSECONDKILLMORE = 35;

  public static final int LAYOUT_ITEMVIEWSINGLECONTENT = 36;

  public static final int LAYOUT_ITEMVIEWVOTEHISTORY = 37;

  public static final int LAYOUT_NOWLATERTABLAYOUT = 38;

  public static final int LAYOUT_PERMISSIONTIPDIALOG = 39;

  public static final int LAYOUT_PROMOTIONDETAILITEMLAYOUT = 40;

  public static final int LAYOUT_PROMOTIONSITEMLAYOUT = 41;

  public static final int LAYOUT_PUBLISHLISTITEMTOPIC = 42;

  public static final int LAYOUT_SCANMANUALINPUTVIEW = 43;

  public static final int LAYOUT_SCANBARCODEPAGEFUNCTIEM = 44;

  public static final int LAYOUT_SCANBARCODEPAGEVENDERITEM = 45;

  public static final int LAYOUT_THEMERECOMMENDTABVIEW = 46;

  public static final int LAYOUT_VIEWCOUPONLISTITEMSTARTUP = 47;

  public static final int LAYOUT_VIEWECOMHOMEINFO = 48;

  public static final int LAYOUT_VIEWECOMHOMETOP = 49;

  /**
   * Id 50 is the last one bindFirstGroup handles: (50 - 1) / 50 = 0.
   */
  public static final int LAYOUT_VIEWHOMENAVBAR = 50;

  /**
   * Id 51 is the first one sent to bindSecondGroup: (51 - 1) / 50 = 1. Renumbering these constants
   * can move a layout from one group method to the other, and its case must then move with it.
   */
  public static final int LAYOUT_VIEWHOMENAVBARNEW = 51;

  public static final int LAYOUT_VIEWHOMETABWINDOW = 52;

  public static final int LAYOUT_VOTEDETAILVIEW = 53;

  /**
   * This is the highest local id. The count of 54 matches the initial capacities given to
   * LAYOUT_IDS and LAYOUT_ID_BY_TAG. Those capacities are only sizing hints and do not cap the
   * number of entries.
   */
  public static final int LAYOUT_VOTEHISTORYDETAILVIEW = 54;

  /**
   * Maps an R.layout resource id, a large and sparse int, to the small local id used by the switch
   * statements. SparseIntArray stores both as primitives, so lookups do no boxing.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(54);

  static {
    // Each resource id is put exactly once; a second put with the same key would silently replace
    // the earlier local id. The order of these puts has no effect on lookups.
    LAYOUT_IDS.put(R.layout.brand_info_all_cell_view, LAYOUT_BRANDINFOALLCELLVIEW);
    LAYOUT_IDS.put(R.layout.checkout_enter, LAYOUT_CHECKOUTENTER);
    LAYOUT_IDS.put(R.layout.dialog_advert, LAYOUT_DIALOGADVERT);
    LAYOUT_IDS.put(R.layout.dialog_after_sale_apply_success, LAYOUT_DIALOGAFTERSALEAPPLYSUCCESS);
    LAYOUT_IDS.put(R.layout.dialog_confirm_address, LAYOUT_DIALOGCONFIRMADDRESS);
    LAYOUT_IDS.put(R.layout.dialog_home_advert, LAYOUT_DIALOGHOMEADVERT);
    LAYOUT_IDS.put(R.layout.dialog_offline_in_store, LAYOUT_DIALOGOFFLINEINSTORE);
    LAYOUT_IDS.put(R.layout.dialog_share_money, LAYOUT_DIALOGSHAREMONEY);
    LAYOUT_IDS.put(R.layout.dialog_startup_coupon, LAYOUT_DIALOGSTARTUPCOUPON);
    LAYOUT_IDS.put(R.layout.ecom_home_pager_view, LAYOUT_ECOMHOMEPAGERVIEW);
    LAYOUT_IDS.put(R.layout.ecom_homepage_store_item, LAYOUT_ECOMHOMEPAGESTOREITEM);
    LAYOUT_IDS.put(R.layout.focus_business_native_view, LAYOUT_FOCUSBUSINESSNATIVEVIEW);
    LAYOUT_IDS.put(R.layout.focus_business_show_view, LAYOUT_FOCUSBUSINESSSHOWVIEW);
    LAYOUT_IDS.put(R.layout.home_business_activity_view, LAYOUT_HOMEBUSINESSACTIVITYVIEW);
    LAYOUT_IDS.put(R.layout.home_business_pager_view, LAYOUT_HOMEBUSINESSPAGERVIEW);
    LAYOUT_IDS.put(R.layout.home_number_add_button, LAYOUT_HOMENUMBERADDBUTTON);
    LAYOUT_IDS.put(R.layout.home_store_tab_layout, LAYOUT_HOMESTORETABLAYOUT);
    LAYOUT_IDS.put(R.layout.homepage_1n_floor_item_view, LAYOUT_HOMEPAGE1NFLOORITEMVIEW);
    LAYOUT_IDS.put(R.layout.homepage_1n_floor_new_item_view, LAYOUT_HOMEPAGE1NFLOORNEWITEMVIEW);
    LAYOUT_IDS.put(R.layout.homepage_advert_view, LAYOUT_HOMEPAGEADVERTVIEW);
    LAYOUT_IDS.put(R.layout.homepage_list_item_view_child_new, LAYOUT_HOMEPAGELISTITEMVIEWCHILDNEW);
    LAYOUT_IDS.put(R.layout.homepage_list_item_view_child_new_two, LAYOUT_HOMEPAGELISTITEMVIEWCHILDNEWTWO);
    LAYOUT_IDS.put(R.layout.homepage_listview_always_buy_floor, LAYOUT_HOMEPAGELISTVIEWALWAYSBUYFLOOR);
    LAYOUT_IDS.put(R.layout.homepage_listview_article_category_floor, LAYOUT_HOMEPAGELISTVIEWARTICLECATEGORYFLOOR);
    LAYOUT_IDS.put(R.layout.homepage_listview_item_wares_horizontal, LAYOUT_HOMEPAGELISTVIEWITEMWARESHORIZONTAL);
    LAYOUT_IDS.put(R.layout.homepage_near_store_item_view, LAYOUT_HOMEPAGENEARSTOREITEMVIEW);
    LAYOUT_IDS.put(R.layout.homepage_near_store_view, LAYOUT_HOMEPAGENEARSTOREVIEW);
    LAYOUT_IDS.put(R.layout.homepage_text_floor_item_view, LAYOUT_HOMEPAGETEXTFLOORITEMVIEW);
    LAYOUT_IDS.put(R.layout.homepage_theme_recommend_floor_item_view_one, LAYOUT_HOMEPAGETHEMERECOMMENDFLOORITEMVIEWONE);
    LAYOUT_IDS.put(R.layout.homepage_theme_recommend_floor_item_view_two, LAYOUT_HOMEPAGETHEMERECOMMENDFLOORITEMVIEWTWO);
    LAYOUT_IDS.put(R.layout.homepage_video_content_floor_item_view, LAYOUT_HOMEPAGEVIDEOCONTENTFLOORITEMVIEW);
    LAYOUT_IDS.put(R.layout.item_floor_always_buy, LAYOUT_ITEMFLOORALWAYSBUY);
    LAYOUT_IDS.put(R.layout.item_home_tab_window_type, LAYOUT_ITEMHOMETABWINDOWTYPE);
    LAYOUT_IDS.put(R.layout.item_view_double_content, LAYOUT_ITEMVIEWDOUBLECONTENT);
    LAYOUT_IDS.put(R.layout.item_view_second_kill_more, LAYOUT_ITEMVIEWSECONDKILLMORE);
    LAYOUT_IDS.put(R.layout.item_view_single_content, LAYOUT_ITEMVIEWSINGLECONTENT);
    LAYOUT_IDS.put(R.layout.item_view_vote_history, LAYOUT_ITEMVIEWVOTEHISTORY);
    LAYOUT_IDS.put(R.layout.now_later_tab_layout, LAYOUT_NOWLATERTABLAYOUT);
    LAYOUT_IDS.put(R.layout.permission_tip_dialog, LAYOUT_PERMISSIONTIPDIALOG);
    LAYOUT_IDS.put(R.layout.promotion_detail_item_layout, LAYOUT_PROMOTIONDETAILITEMLAYOUT);
    LAYOUT_IDS.put(R.layout.promotions_item_layout, LAYOUT_PROMOTIONSITEMLAYOUT);
    LAYOUT_IDS.put(R.layout.publish_list_item_topic, LAYOUT_PUBLISHLISTITEMTOPIC);
    LAYOUT_IDS.put(R.layout.scan_manualinput_view, LAYOUT_SCANMANUALINPUTVIEW);
    LAYOUT_IDS.put(R.layout.scanbar_codepage_func_tiem, LAYOUT_SCANBARCODEPAGEFUNCTIEM);
    LAYOUT_IDS.put(R.layout.scanbar_codepage_vender_item, LAYOUT_SCANBARCODEPAGEVENDERITEM);
    LAYOUT_IDS.put(R.layout.theme_recommend_tab_view, LAYOUT_THEMERECOMMENDTABVIEW);
    LAYOUT_IDS.put(R.layout.view_coupon_list_item_startup, LAYOUT_VIEWCOUPONLISTITEMSTARTUP);
    LAYOUT_IDS.put(R.layout.view_ecom_home_info, LAYOUT_VIEWECOMHOMEINFO);
    LAYOUT_IDS.put(R.layout.view_ecom_home_top, LAYOUT_VIEWECOMHOMETOP);
    LAYOUT_IDS.put(R.layout.view_home_nav_bar, LAYOUT_VIEWHOMENAVBAR);
    LAYOUT_IDS.put(R.layout.view_home_nav_bar_new, LAYOUT_VIEWHOMENAVBARNEW);
    LAYOUT_IDS.put(R.layout.view_home_tab_window, LAYOUT_VIEWHOMETABWINDOW);
    LAYOUT_IDS.put(R.layout.vote_detail_view, LAYOUT_VOTEDETAILVIEW);
    // After this last put the table holds 54 entries, one per local id constant. Nothing writes to
    // it afterwards.
    LAYOUT_IDS.put(R.layout.vote_history_detail_view, LAYOUT_VOTEHISTORYDETAILVIEW);
  }

  /**
   * Returns a new list on each call, holding one mapper from each of three other packages. The
   * data binding runtime consults these alongside this mapper. That is how layouts and binding ids
   * defined in those packages still resolve, even though this class returns null or zero for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each mapper here is a fresh instance created on every call; none is cached by this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.df.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in LocalIdNames, where only 0 is registered, giving "_all". Any other id
   * returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return LocalIdNames.LOCAL_NAMES.get(localId);
  }

  /**
   * Binds a layout inflated to a single root view. The resource id is mapped to a local id first.
   * The root's tag then confirms which layout the view came from before a group method constructs
   * the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields 0 here, so the guard below skips straight to the final
    // null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Any positive value means the layout belongs to this module, which is why local ids start at
    // 1.
    if (localizedLayoutId > 0) {
      // The tag on the root identifies the inflated layout. Each case in the group methods
      // compares it with its own "layout/<name>_0" literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be matched to any layout. It therefore fails with an exception
        // rather than returning null, which would otherwise read as "layout not registered here".
        throw new RuntimeException("view must have a tag");
      }

      // layouts are split into groups of 50
      switch((localizedLayoutId-1)/50) {
        // Ids 1 to 50 land here; for id 50, (50 - 1) / 50 is 0. Subtracting one keeps id 50 in
        // this block. Without it, 50 / 50 would send id 50 to bindSecondGroup, which has no case
        // for it and would return null.
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 land here, though only 51 to 54 exist; for example, id 54 gives (54 - 1) /
        // 50 = 1.
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for unregistered resource ids. Every registered local id from 1 to 54 has a
    // case in one of the group methods, so it either returns a binding or throws.
    return null;
  }

  /**
   * Binds a layout from an array of root views. Only the thirteen layouts whose binding classes
   * are built from a View[] have cases here. For every other registered layout this overload
   * returns null, and those are bound only through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any tag is read, so views[0] below always exists.
    if(views != null && views.length != 0) {
      int localizedLayoutId = LAYOUT_IDS.get(layoutId);
      if (localizedLayoutId > 0) {
        // Only the first view's tag is checked; the whole array, including the unchecked views,
        // goes to the binding constructor.
        Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Switches on the local id directly instead of splitting into groups, since only thirteen
        // cases are needed. bindFirstGroup and bindSecondGroup wrap these same thirteen layouts in
        // a one-element array, so both overloads build them through the same constructor.
        switch(localizedLayoutId) {
          case LAYOUT_BRANDINFOALLCELLVIEW: {
              // Calling equals on the literal keeps the comparison null-safe, although null tags
              // are already rejected above.
              if("layout/brand_info_all_cell_view_0".equals(tag)) {
                return new LogoTitleBinding(component, views);
              }
              // A matched layout with the wrong tag always throws instead of returning null,
              // naming the layout and echoing the received tag. For example, a
              // brand_info_all_cell_view root tagged "layout/checkout_enter_0" fails here.
              throw new IllegalArgumentException("The tag for brand_info_all_cell_view is invalid. Received: " + tag);
          }
          // Built with the same class and tag check as in bindFirstGroup. The only difference is
          // whether the caller passed the array or a single root.
          case LAYOUT_ECOMHOMEPAGERVIEW: {
              if("layout/ecom_home_pager_view_0".equals(tag)) {
                return new EcomHomePagerViewBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for ecom_home_pager_view is invalid. Received: " + tag);
          }
          case LAYOUT_ECOMHOMEPAGESTOREITEM: {
              if("layout/ecom_homepage_store_item_0".equals(tag)) {
                return new UnavailableImageBinding(component, views);
              }
              throw new IllegalArgumentException("The tag for ecom_homepage_store_item is invalid. Received: " + tag);
          }
          case LAYOUT_FOCUSBUSINESSNATIVEVIEW: {
              if("layout/focus_business_native_view_0".equals(tag)) {
                return new ListPageBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for focus_business_native_view is invalid. Received: " + tag);
          }
          case LAYOUT_FOCUSBUSINESSSHOWVIEW: {
              if("layout/focus_business_show_view_0".equals(tag)) {
                return new FocusBusinessShowBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for focus_business_show_view is invalid. Received: " + tag);
          }
          case LAYOUT_HOMEBUSINESSPAGERVIEW: {
              if("layout/home_business_pager_view_0".equals(tag)) {
                return new ListRefreshBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for home_business_pager_view is invalid. Received: " + tag);
          }
          case LAYOUT_PUBLISHLISTITEMTOPIC: {
              if("layout/publish_list_item_topic_0".equals(tag)) {
                return new ItemTitlePriceBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for publish_list_item_topic is invalid. Received: " + tag);
          }
          case LAYOUT_HOMEPAGELISTVIEWALWAYSBUYFLOOR: {
              if("layout/homepage_listview_always_buy_floor_0".equals(tag)) {
                return new LinearLayoutBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for homepage_listview_always_buy_floor is invalid. Received: " + tag);
          }
          case LAYOUT_HOMEPAGELISTVIEWARTICLECATEGORYFLOOR: {
              if("layout/homepage_listview_article_category_floor_0".equals(tag)) {
                return new RecyclerItemBinding(component, views);
              }
              throw new IllegalArgumentException("The tag for homepage_listview_article_category_floor is invalid. Received: " + tag);
          }
          case LAYOUT_THEMERECOMMENDTABVIEW: {
              if("layout/theme_recommend_tab_view_0".equals(tag)) {
                return new ThemeRecommendTabBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for theme_recommend_tab_view is invalid. Received: " + tag);
          }
          case LAYOUT_VIEWCOUPONLISTITEMSTARTUP: {
              if("layout/view_coupon_list_item_startup_0".equals(tag)) {
                return new ViewCouponListItemStartupBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for view_coupon_list_item_startup is invalid. Received: " + tag);
          }
          // Local ids 53 and 54 belong to the second group on the single-view path. Here they
          // share the one switch, because this overload does no grouping.
          case LAYOUT_VOTEDETAILVIEW: {
              if("layout/vote_detail_view_0".equals(tag)) {
                return new VoteDetailBinding(component, views);
              }
              throw new IllegalArgumentException("The tag for vote_detail_view is invalid. Received: " + tag);
          }
          case LAYOUT_VOTEHISTORYDETAILVIEW: {
              if("layout/vote_history_detail_view_0".equals(tag)) {
                return new VoteContentBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for vote_history_detail_view is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached in three cases: a null or empty array, an unregistered resource id, or a registered
    // layout with no array case above, such as checkout_enter.
    return null;
  }

  /**
   * Reverse of the tag strings. It returns the R.layout id registered for a tag such as
   * "layout/dialog_advert_0", or 0 when the tag is null or not listed in LayoutTagMap.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.LAYOUT_ID_BY_TAG.get(tag);
    // The boxed value is checked before unboxing. Returning tmpVal directly for an unknown tag
    // would throw NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings for local ids 1 to 50. Its layoutId is the local id from LAYOUT_IDS, not an
   * R.layout id, and tag must already be non-null, as getDataBinder guarantees. Passing a resource
   * id here would match no case and return null.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int layoutId,
      final Object tag) {
     switch(layoutId) {
        case LAYOUT_BRANDINFOALLCELLVIEW: {
            if("layout/brand_info_all_cell_view_0".equals(tag)) {
              // This layout's binding is built from a View[], so the single root is wrapped in a
              // one-element array. Every case below that builds new View[]{view} follows the same
              // pattern.
              return new LogoTitleBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for brand_info_all_cell_view is invalid. Received: " + tag);
        }
        case LAYOUT_CHECKOUTENTER: {
            if("layout/checkout_enter_0".equals(tag)) {
              // Cases that pass the bare view use the single-view constructor of their binding
              // class; only the array-built layouts are wrapped.
              return new CheckoutEnterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for checkout_enter is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGADVERT: {
            if("layout/dialog_advert_0".equals(tag)) {
              return new AdvertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_advert is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAFTERSALEAPPLYSUCCESS: {
            if("layout/dialog_after_sale_apply_success_0".equals(tag)) {
              return new AfterSaleApplySuccessDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_after_sale_apply_success is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCONFIRMADDRESS: {
            if("layout/dialog_confirm_address_0".equals(tag)) {
              return new DialogConfirmAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_confirm_address is invalid. Received: " + tag);
        }
        // dialog_advert and dialog_home_advert build different classes, AdvertBindingImpl and
        // AdvertBindingImpl2. The case label, not a similarity of names, decides which one is
        // returned.
        case LAYOUT_DIALOGHOMEADVERT: {
            if("layout/dialog_home_advert_0".equals(tag)) {
              return new AdvertBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_advert is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGOFFLINEINSTORE: {
            if("layout/dialog_offline_in_store_0".equals(tag)) {
              return new DialogOfflineInStoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_offline_in_store is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSHAREMONEY: {
            if("layout/dialog_share_money_0".equals(tag)) {
              return new DialogShareMoneyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_share_money is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSTARTUPCOUPON: {
            if("layout/dialog_startup_coupon_0".equals(tag)) {
              return new DialogStartupCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_startup_coupon is invalid. Received: " + tag);
        }
        case LAYOUT_ECOMHOMEPAGERVIEW: {
            if("layout/ecom_home_pager_view_0".equals(tag)) {
              return new EcomHomePagerViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for ecom_home_pager_view is invalid. Received: " + tag);
        }
        case LAYOUT_ECOMHOMEPAGESTOREITEM: {
            if("layout/ecom_homepage_store_item_0".equals(tag)) {
              return new UnavailableImageBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for ecom_homepage_store_item is invalid. Received: " + tag);
        }
        case LAYOUT_FOCUSBUSINESSNATIVEVIEW: {
            if("layout/focus_business_native_view_0".equals(tag)) {
              return new ListPageBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for focus_business_native_view is invalid. Received: " + tag);
        }
        case LAYOUT_FOCUSBUSINESSSHOWVIEW: {
            if("layout/focus_business_show_view_0".equals(tag)) {
              return new FocusBusinessShowBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for focus_business_show_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEBUSINESSACTIVITYVIEW: {
            if("layout/home_business_activity_view_0".equals(tag)) {
              return new HomeBusinessActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_business_activity_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEBUSINESSPAGERVIEW: {
            if("layout/home_business_pager_view_0".equals(tag)) {
              return new ListRefreshBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for home_business_pager_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOMENUMBERADDBUTTON: {
            if("layout/home_number_add_button_0".equals(tag)) {
              return new HomeNumberAddButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_number_add_button is invalid. Received: " + tag);
        }
        case LAYOUT_HOMESTORETABLAYOUT: {
            if("layout/home_store_tab_layout_0".equals(tag)) {
              return new StoreTabLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_store_tab_layout is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGE1NFLOORITEMVIEW: {
            if("layout/homepage_1n_floor_item_view_0".equals(tag)) {
              // Only this switch fixes which binding class a layout gets; class names need not
              // resemble layout names. For example, homepage_1n_floor_item_view yields
              // WareListItemBinding.
              return new WareListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_1n_floor_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGE1NFLOORNEWITEMVIEW: {
            if("layout/homepage_1n_floor_new_item_view_0".equals(tag)) {
              return new WareItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_1n_floor_new_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGEADVERTVIEW: {
            if("layout/homepage_advert_view_0".equals(tag)) {
              return new HomepageAdvertViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_advert_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGELISTITEMVIEWCHILDNEW: {
            if("layout/homepage_list_item_view_child_new_0".equals(tag)) {
              return new HomepageListItemViewChildNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_list_item_view_child_new is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGELISTITEMVIEWCHILDNEWTWO: {
            if("layout/homepage_list_item_view_child_new_two_0".equals(tag)) {
              return new CartWareItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_list_item_view_child_new_two is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGELISTVIEWALWAYSBUYFLOOR: {
            if("layout/homepage_listview_always_buy_floor_0".equals(tag)) {
              return new LinearLayoutBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for homepage_listview_always_buy_floor is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGELISTVIEWARTICLECATEGORYFLOOR: {
            if("layout/homepage_listview_article_category_floor_0".equals(tag)) {
              return new RecyclerItemBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for homepage_listview_article_category_floor is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGELISTVIEWITEMWARESHORIZONTAL: {
            if("layout/homepage_listview_item_wares_horizontal_0".equals(tag)) {
              return new WaresItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_listview_item_wares_horizontal is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGENEARSTOREITEMVIEW: {
            if("layout/homepage_near_store_item_view_0".equals(tag)) {
              return new NearStoreItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_near_store_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGENEARSTOREVIEW: {
            if("layout/homepage_near_store_view_0".equals(tag)) {
              return new HomepageNearstoreBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_near_store_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGETEXTFLOORITEMVIEW: {
            if("layout/homepage_text_floor_item_view_0".equals(tag)) {
              return new FloorItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_text_floor_item_view is invalid. Received: " + tag);
        }
        // The _one and _two theme-recommend floor layouts build separate classes. Swapping these
        // two cases would hand each view to the binding built for the other layout.
        case LAYOUT_HOMEPAGETHEMERECOMMENDFLOORITEMVIEWONE: {
            if("layout/homepage_theme_recommend_floor_item_view_one_0".equals(tag)) {
              return new ThemeRecommendFloorItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_theme_recommend_floor_item_view_one is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGETHEMERECOMMENDFLOORITEMVIEWTWO: {
            if("layout/homepage_theme_recommend_floor_item_view_two_0".equals(tag)) {
              return new ThemeRecommendFloorItemBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_theme_recommend_floor_item_view_two is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGEVIDEOCONTENTFLOORITEMVIEW: {
            if("layout/homepage_video_content_floor_item_view_0".equals(tag)) {
              return new HomepageVideoFloorItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_video_content_floor_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFLOORALWAYSBUY: {
            if("layout/item_floor_always_buy_0".equals(tag)) {
              return new AlwaysBuyItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_floor_always_buy is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMETABWINDOWTYPE: {
            if("layout/item_home_tab_window_type_0".equals(tag)) {
              return new ItemHomeTabWindowTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_tab_window_type is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIEWDOUBLECONTENT: {
            if("layout/item_view_double_content_0".equals(tag)) {
              return new ItemViewDoubleContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_double_content is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIEWSECONDKILLMORE: {
            if("layout/item_view_second_kill_more_0".equals(tag)) {
              return new ItemViewSecondKillMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_second_kill_more is invalid. Received: " + tag);
        }
        // item_view_single_content yields ItemViewVideoBindingImpl. The pairing written here alone
        // decides the class returned for this layout.
        case LAYOUT_ITEMVIEWSINGLECONTENT: {
            if("layout/item_view_single_content_0".equals(tag)) {
              return new ItemViewVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_single_content is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIEWVOTEHISTORY: {
            if("layout/item_view_vote_history_0".equals(tag)) {
              return new VoteItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_vote_history is invalid. Received: " + tag);
        }
        case LAYOUT_NOWLATERTABLAYOUT: {
            if("layout/now_later_tab_layout_0".equals(tag)) {
              return new TabLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for now_later_tab_layout is invalid. Received: " + tag);
        }
        case LAYOUT_PERMISSIONTIPDIALOG: {
            if("layout/permission_tip_dialog_0".equals(tag)) {
              return new PermissionTipDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for permission_tip_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_PROMOTIONDETAILITEMLAYOUT: {
            if("layout/promotion_detail_item_layout_0".equals(tag)) {
              return new ProDetailItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for promotion_detail_item_layout is invalid. Received: " + tag);
        }
        case LAYOUT_PROMOTIONSITEMLAYOUT: {
            if("layout/promotions_item_layout_0".equals(tag)) {
              return new PromotionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for promotions_item_layout is invalid. Received: " + tag);
        }
        case LAYOUT_PUBLISHLISTITEMTOPIC: {
            if("layout/publish_list_item_topic_0".equals(tag)) {
              return new ItemTitlePriceBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for publish_list_item_topic is invalid. Received: " + tag);
        }
        case LAYOUT_SCANMANUALINPUTVIEW: {
            if("layout/scan_manualinput_view_0".equals(tag)) {
              return new ScanManualInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for scan_manualinput_view is invalid. Received: " + tag);
        }
        // The tag literal must match, character for character, the key stored in LayoutTagMap.
        // equals is exact, so any difference makes a correctly inflated view throw here.
        case LAYOUT_SCANBARCODEPAGEFUNCTIEM: {
            if("layout/scanbar_codepage_func_tiem_0".equals(tag)) {
              return new ScanbarCodepageFuncItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for scanbar_codepage_func_tiem is invalid. Received: " + tag);
        }
        case LAYOUT_SCANBARCODEPAGEVENDERITEM: {
            if("layout/scanbar_codepage_vender_item_0".equals(tag)) {
              return new CodepageCoopVenderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for scanbar_codepage_vender_item is invalid. Received: " + tag);
        }
        case LAYOUT_THEMERECOMMENDTABVIEW: {
            if("layout/theme_recommend_tab_view_0".equals(tag)) {
              return new ThemeRecommendTabBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for theme_recommend_tab_view is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCOUPONLISTITEMSTARTUP: {
            if("layout/view_coupon_list_item_startup_0".equals(tag)) {
              return new ViewCouponListItemStartupBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_coupon_list_item_startup is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWECOMHOMEINFO: {
            if("layout/view_ecom_home_info_0".equals(tag)) {
              return new ViewEcomHomeInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_ecom_home_info is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWECOMHOMETOP: {
            if("layout/view_ecom_home_top_0".equals(tag)) {
              return new HomeNavBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_ecom_home_top is invalid. Received: " + tag);
        }
        // Local id 50 is the last case in this group; ids from 51 upward belong to
        // bindSecondGroup.
        case LAYOUT_VIEWHOMENAVBAR: {
            if("layout/view_home_nav_bar_0".equals(tag)) {
              return new HomeTopBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_nav_bar is invalid. Received: " + tag);
        }
    }
    // Reached only when this method is called directly with an id outside 1 to 50, since
    // getDataBinder routes only that range here.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 54 under the same contract as bindFirstGroup: layoutId is
   * a local id, and tag is already non-null.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int layoutId,
      final Object tag) {
     switch(layoutId) {
        case LAYOUT_VIEWHOMENAVBARNEW: {
            if("layout/view_home_nav_bar_new_0".equals(tag)) {
              return new NavBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_nav_bar_new is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHOMETABWINDOW: {
            if("layout/view_home_tab_window_0".equals(tag)) {
              return new HomeTabWindowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_tab_window is invalid. Received: " + tag);
        }
        case LAYOUT_VOTEDETAILVIEW: {
            if("layout/vote_detail_view_0".equals(tag)) {
              // vote_detail_view is one of the array-built layouts, so its single root is wrapped
              // just as the multi-view overload would receive it.
              return new VoteDetailBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for vote_detail_view is invalid. Received: " + tag);
        }
        case LAYOUT_VOTEHISTORYDETAILVIEW: {
            if("layout/vote_history_detail_view_0".equals(tag)) {
              return new VoteContentBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for vote_history_detail_view is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51 to 54.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, read only by getLayoutId. Every tag
   * literal used in the bind methods has an entry here. A tag therefore round-trips through
   * getLayoutId and LAYOUT_IDS back to the case that checks that same tag.
   */
  public static class LayoutTagMap {
    /**
     * Capacity 54 matches the entries put below. It is only an initial size, and the map grows if
     * more entries are added.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(54);

    static {
      // Each key is "layout/", then the layout name, then "_0" — the same literal the bind methods
      // compare against view tags.
      LAYOUT_ID_BY_TAG.put("layout/brand_info_all_cell_view_0", R.layout.brand_info_all_cell_view);
      LAYOUT_ID_BY_TAG.put("layout/checkout_enter_0", R.layout.checkout_enter);
      LAYOUT_ID_BY_TAG.put("layout/dialog_advert_0", R.layout.dialog_advert);
      LAYOUT_ID_BY_TAG.put("layout/dialog_after_sale_apply_success_0", R.layout.dialog_after_sale_apply_success);
      LAYOUT_ID_BY_TAG.put("layout/dialog_confirm_address_0", R.layout.dialog_confirm_address);
      LAYOUT_ID_BY_TAG.put("layout/dialog_home_advert_0", R.layout.dialog_home_advert);
      LAYOUT_ID_BY_TAG.put("layout/dialog_offline_in_store_0", R.layout.dialog_offline_in_store);
      LAYOUT_ID_BY_TAG.put("layout/dialog_share_money_0", R.layout.dialog_share_money);
      LAYOUT_ID_BY_TAG.put("layout/dialog_startup_coupon_0", R.layout.dialog_startup_coupon);
      LAYOUT_ID_BY_TAG.put("layout/ecom_home_pager_view_0", R.layout.ecom_home_pager_view);
      LAYOUT_ID_BY_TAG.put("layout/ecom_homepage_store_item_0", R.layout.ecom_homepage_store_item);
      LAYOUT_ID_BY_TAG.put("layout/focus_business_native_view_0", R.layout.focus_business_native_view);
      LAYOUT_ID_BY_TAG.put("layout/focus_business_show_view_0", R.layout.focus_business_show_view);
      LAYOUT_ID_BY_TAG.put("layout/home_business_activity_view_0", R.layout.home_business_activity_view);
      LAYOUT_ID_BY_TAG.put("layout/home_business_pager_view_0", R.layout.home_business_pager_view);
      LAYOUT_ID_BY_TAG.put("layout/home_number_add_button_0", R.layout.home_number_add_button);
      LAYOUT_ID_BY_TAG.put("layout/home_store_tab_layout_0", R.layout.home_store_tab_layout);
      LAYOUT_ID_BY_TAG.put("layout/homepage_1n_floor_item_view_0", R.layout.homepage_1n_floor_item_view);
      LAYOUT_ID_BY_TAG.put("layout/homepage_1n_floor_new_item_view_0", R.layout.homepage_1n_floor_new_item_view);
      LAYOUT_ID_BY_TAG.put("layout/homepage_advert_view_0", R.layout.homepage_advert_view);
      LAYOUT_ID_BY_TAG.put("layout/homepage_list_item_view_child_new_0", R.layout.homepage_list_item_view_child_new);
      LAYOUT_ID_BY_TAG.put("layout/homepage_list_item_view_child_new_two_0", R.layout.homepage_list_item_view_child_new_two);
      LAYOUT_ID_BY_TAG.put("layout/homepage_listview_always_buy_floor_0", R.layout.homepage_listview_always_buy_floor);
      LAYOUT_ID_BY_TAG.put("layout/homepage_listview_article_category_floor_0", R.layout.homepage_listview_article_category_floor);
      LAYOUT_ID_BY_TAG.put("layout/homepage_listview_item_wares_horizontal_0", R.layout.homepage_listview_item_wares_horizontal);
      LAYOUT_ID_BY_TAG.put("layout/homepage_near_store_item_view_0", R.layout.homepage_near_store_item_view);
      LAYOUT_ID_BY_TAG.put("layout/homepage_near_store_view_0", R.layout.homepage_near_store_view);
      LAYOUT_ID_BY_TAG.put("layout/homepage_text_floor_item_view_0", R.layout.homepage_text_floor_item_view);
      LAYOUT_ID_BY_TAG.put("layout/homepage_theme_recommend_floor_item_view_one_0", R.layout.homepage_theme_recommend_floor_item_view_one);
      LAYOUT_ID_BY_TAG.put("layout/homepage_theme_recommend_floor_item_view_two_0", R.layout.homepage_theme_recommend_floor_item_view_two);
      LAYOUT_ID_BY_TAG.put("layout/homepage_video_content_floor_item_view_0", R.layout.homepage_video_content_floor_item_view);
      LAYOUT_ID_BY_TAG.put("layout/item_floor_always_buy_0", R.layout.item_floor_always_buy);
      LAYOUT_ID_BY_TAG.put("layout/item_home_tab_window_type_0", R.layout.item_home_tab_window_type);
      LAYOUT_ID_BY_TAG.put("layout/item_view_double_content_0", R.layout.item_view_double_content);
      LAYOUT_ID_BY_TAG.put("layout/item_view_second_kill_more_0", R.layout.item_view_second_kill_more);
      LAYOUT_ID_BY_TAG.put("layout/item_view_single_content_0", R.layout.item_view_single_content);
      LAYOUT_ID_BY_TAG.put("layout/item_view_vote_history_0", R.layout.item_view_vote_history);
      LAYOUT_ID_BY_TAG.put("layout/now_later_tab_layout_0", R.layout.now_later_tab_layout);
      LAYOUT_ID_BY_TAG.put("layout/permission_tip_dialog_0", R.layout.permission_tip_dialog);
      LAYOUT_ID_BY_TAG.put("layout/promotion_detail_item_layout_0", R.layout.promotion_detail_item_layout);
      LAYOUT_ID_BY_TAG.put("layout/promotions_item_layout_0", R.layout.promotions_item_layout);
      LAYOUT_ID_BY_TAG.put("layout/publish_list_item_topic_0", R.layout.publish_list_item_topic);
      LAYOUT_ID_BY_TAG.put("layout/scan_manualinput_view_0", R.layout.scan_manualinput_view);
      LAYOUT_ID_BY_TAG.put("layout/scanbar_codepage_func_tiem_0", R.layout.scanbar_codepage_func_tiem);
      LAYOUT_ID_BY_TAG.put("layout/scanbar_codepage_vender_item_0", R.layout.scanbar_codepage_vender_item);
      LAYOUT_ID_BY_TAG.put("layout/theme_recommend_tab_view_0", R.layout.theme_recommend_tab_view);
      LAYOUT_ID_BY_TAG.put("layout/view_coupon_list_item_startup_0", R.layout.view_coupon_list_item_startup);
      LAYOUT_ID_BY_TAG.put("layout/view_ecom_home_info_0", R.layout.view_ecom_home_info);
      LAYOUT_ID_BY_TAG.put("layout/view_ecom_home_top_0", R.layout.view_ecom_home_top);
      LAYOUT_ID_BY_TAG.put("layout/view_home_nav_bar_0", R.layout.view_home_nav_bar);
      LAYOUT_ID_BY_TAG.put("layout/view_home_nav_bar_new_0", R.layout.view_home_nav_bar_new);
      LAYOUT_ID_BY_TAG.put("layout/view_home_tab_window_0", R.layout.view_home_tab_window);
      LAYOUT_ID_BY_TAG.put("layout/vote_detail_view_0", R.layout.vote_detail_view);
      LAYOUT_ID_BY_TAG.put("layout/vote_history_detail_view_0", R.layout.vote_history_detail_view);
    }
  }

  /**
   * Holds names for binding ids, read only by convertBrIdToString.
   */
  public static class LocalIdNames {
    /**
     * Capacity 1 for its single entry.
     */
    public static final SparseArray<String> LOCAL_NAMES = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered id, and it maps to "_all".
      LOCAL_NAMES.put(0, "_all");
    }
  }
}
