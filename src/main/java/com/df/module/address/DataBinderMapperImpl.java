/*
 * Resolves this module's data binding layouts to their binding classes, in both directions.
 * getDataBinder turns a layout resource id into a local number from 1 to 20 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the exact
 * "layout/<name>_0" string for that layout and builds the matching binding. getLayoutId maps such
 * a tag string back to the resource id through InnerLayoutIdLookup. collectDependencies names the
 * mappers of three other packages, which can be asked about layouts that this class answers with
 * null or 0. All lookup tables are static and filled once, when their class is loaded.
 */
package com.df.module.address;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import address.binding.AddressItemViewBindingImpl;
import address.binding.AddressManageItemBindingImpl;
import address.binding.AddressTipBindingImpl;
import address.binding.CityInfoItemBindingImpl;
import address.binding.CitySelectItemBindingImpl;
import address.binding.DialogDeliveryWayBindingImpl;
import address.binding.DialogOnlineSelectStoreBindingImpl;
import address.binding.DialogSelectStoreBindingImpl;
import address.binding.FragmentSelectStoreBindingImpl;
import address.binding.MyAddressViewBindingImpl;
import address.binding.PickUpItemViewBindingImpl;
import address.binding.PickUpViewBindingImpl;
import address.binding.SearchAddressHistoryItemBindingImpl;
import address.binding.SearchAddressHistoryViewBindingImpl;
import address.binding.SearchAddressItemViewBindingImpl;
import address.binding.SearchStoreViewBindingImpl;
import address.binding.SelectAddressLocateBindingImpl;
import address.binding.SelectAddressLocateItemBindingImpl;
import address.binding.SelectAddressMyaddressItemBindingImpl;
import address.binding.SelectAddressViewBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value of 0 or below as a layout this module does not own. Each
   * constant serves both as a lookup value and as a switch case label.
   */
  public static final int LAYOUT_ADDRESSITEMVIEW = 1;

  public static final int LAYOUT_ADDRESSMANAGEITEMVIEW = 2;

  public static final int LAYOUT_ADDRESSTIPVIEW = 3;

  public static final int LAYOUT_CITYSELECTITEM = 4;

  public static final int LAYOUT_DIALOGDELIVERYWAY = 5;

  public static final int LAYOUT_DIALOGONLINESELECTSTORE = 6;

  public static final int LAYOUT_DIALOGSELECTSTORE = 7;

  public static final int LAYOUT_FRAGMENTSELECTSTORE = 8;

  public static final int LAYOUT_PICKUPITEMVIEW = 9;

  public static final int LAYOUT_PICKUPVIEW = 10;

  public static final int LAYOUT_SEARCHADDRESSHISTORYITEM = 11;

  public static final int LAYOUT_SEARCHADDRESSHISTORYVIEW = 12;

  public static final int LAYOUT_SEARCHADDRESSITEMVIEW = 13;

  public static final int LAYOUT_SEARCHSTOREVIEW = 14;

  public static final int LAYOUT_SELECTADDRESSLOCATEITEMVIEW = 15;

  public static final int LAYOUT_SELECTADDRESSLOCATEVIEW = 16;

  public static final int LAYOUT_SELECTADDRESSMYADDRESSITEMVIEW = 17;

  public static final int LAYOUT_SELECTADDRESSMYADDRESSVIEW = 18;

  public static final int LAYOUT_SELECTADDRESSVIEW = 19;

  public static final int LAYOUT_SELECTCITYITEMVIEW = 20;

  /**
   * Keyed by R.layout resource id, with the local number as value; the capacity of 20 matches the
   * twenty entries put below. A layout absent from this table makes getDataBinder return null for
   * it, whatever the switch holds.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs one layout with its constant. The same layout also needs a case in the switch
    // of getDataBinder and a tag entry in InnerLayoutIdLookup, and nothing in the class checks
    // that the three agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item_view, LAYOUT_ADDRESSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_manage_item_view, LAYOUT_ADDRESSMANAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_tip_view, LAYOUT_ADDRESSTIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_select_item, LAYOUT_CITYSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_way, LAYOUT_DIALOGDELIVERYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_select_store, LAYOUT_DIALOGONLINESELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_store, LAYOUT_DIALOGSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_store, LAYOUT_FRAGMENTSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_up_item_view, LAYOUT_PICKUPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_up_view, LAYOUT_PICKUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_address_history_item, LAYOUT_SEARCHADDRESSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_address_history_view, LAYOUT_SEARCHADDRESSHISTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_address_item_view, LAYOUT_SEARCHADDRESSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_store_view, LAYOUT_SEARCHSTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_address_locate_item_view, LAYOUT_SELECTADDRESSLOCATEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_address_locate_view, LAYOUT_SELECTADDRESSLOCATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_address_myaddress_item_view, LAYOUT_SELECTADDRESSMYADDRESSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_address_myaddress_view, LAYOUT_SELECTADDRESSMYADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_address_view, LAYOUT_SELECTADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_city_item_view, LAYOUT_SELECTCITYITEMVIEW);
  }

  /**
   * Builds a new list on every call, holding the base adapters mapper first and then the mappers
   * of two other packages, in that fixed order. The initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.df.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not one of this module's layouts; otherwise it either returns a
   * binding or throws. A view with no tag throws RuntimeException, and a tag that differs from the
   * expected string throws IllegalArgumentException naming the layout and the received tag. For
   * example, R.layout.pick_up_view looks up to 10, so the tag must equal "layout/pick_up_view_0",
   * and a PickUpViewBindingImpl is built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, which fails the > 0 test below and leads
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked for null before the switch, so a tagless root view fails the
      // same way for every layout of this module.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSITEMVIEW: {
          // Calling equals on the string literal makes a tag that is not a String simply unequal,
          // so it ends in the exception below rather than in a cast failure.
          if ("layout/address_item_view_0".equals(tag)) {
            return new AddressItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSMANAGEITEMVIEW: {
          if ("layout/address_manage_item_view_0".equals(tag)) {
            return new AddressManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_manage_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSTIPVIEW: {
          if ("layout/address_tip_view_0".equals(tag)) {
            return new AddressTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_tip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYSELECTITEM: {
          if ("layout/city_select_item_0".equals(tag)) {
            return new CitySelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELIVERYWAY: {
          if ("layout/dialog_delivery_way_0".equals(tag)) {
            return new DialogDeliveryWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_way is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLINESELECTSTORE: {
          if ("layout/dialog_online_select_store_0".equals(tag)) {
            return new DialogOnlineSelectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_select_store is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSTORE: {
          if ("layout/dialog_select_store_0".equals(tag)) {
            return new DialogSelectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSTORE: {
          if ("layout/fragment_select_store_0".equals(tag)) {
            return new FragmentSelectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_store is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPITEMVIEW: {
          if ("layout/pick_up_item_view_0".equals(tag)) {
            return new PickUpItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_up_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPVIEW: {
          if ("layout/pick_up_view_0".equals(tag)) {
            return new PickUpViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_up_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHADDRESSHISTORYITEM: {
          if ("layout/search_address_history_item_0".equals(tag)) {
            return new SearchAddressHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_address_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHADDRESSHISTORYVIEW: {
          if ("layout/search_address_history_view_0".equals(tag)) {
            return new SearchAddressHistoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_address_history_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHADDRESSITEMVIEW: {
          if ("layout/search_address_item_view_0".equals(tag)) {
            return new SearchAddressItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_address_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSTOREVIEW: {
          if ("layout/search_store_view_0".equals(tag)) {
            return new SearchStoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_store_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTADDRESSLOCATEITEMVIEW: {
          if ("layout/select_address_locate_item_view_0".equals(tag)) {
            return new SelectAddressLocateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_address_locate_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTADDRESSLOCATEVIEW: {
          if ("layout/select_address_locate_view_0".equals(tag)) {
            return new SelectAddressLocateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_address_locate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTADDRESSMYADDRESSITEMVIEW: {
          if ("layout/select_address_myaddress_item_view_0".equals(tag)) {
            return new SelectAddressMyaddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_address_myaddress_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTADDRESSMYADDRESSVIEW: {
          if ("layout/select_address_myaddress_view_0".equals(tag)) {
            // Binding class names do not always echo the layout name:
            // select_address_myaddress_view is bound by MyAddressViewBindingImpl, and
            // select_city_item_view below is bound by CityInfoItemBindingImpl.
            return new MyAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_address_myaddress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTADDRESSVIEW: {
          if ("layout/select_address_view_0".equals(tag)) {
            return new SelectAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCITYITEMVIEW: {
          if ("layout/select_city_item_view_0".equals(tag)) {
            return new CityInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_city_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave no local number, since each of the twenty cases either returns
    // or throws.
    return null;
  }

  /**
   * Serves a layout with several root views and takes the tag from the first one. A null or empty
   * array returns null before any lookup. For one of this module's layouts, a null first tag still
   * throws, but the switch has no cases, so every call that gets past the tag check also returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by mapping a tag string to its R.layout id, and
   * returns 0 for null or for any unknown tag. For example, "layout/address_tip_view_0" gives
   * R.layout.address_tip_view. The null test on tmpVal is needed because unboxing a missing entry
   * would throw NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. Only id 0 has a name, so SparseArray.get
   * returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the one known BR name, "_all" at id 0, in a SparseArray sized for that single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares against, with the R.layout id as
   * value. As a nested class, it is initialized on the first access to sKeys, for example from
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // R is named in full here, but it is the same com.df.module.address.R used unqualified in
      // the table above, so both tables refer to the same twenty layout ids.
      sKeys.put("layout/address_item_view_0", com.df.module.address.R.layout.address_item_view);
      sKeys.put("layout/address_manage_item_view_0", com.df.module.address.R.layout.address_manage_item_view);
      sKeys.put("layout/address_tip_view_0", com.df.module.address.R.layout.address_tip_view);
      sKeys.put("layout/city_select_item_0", com.df.module.address.R.layout.city_select_item);
      sKeys.put("layout/dialog_delivery_way_0", com.df.module.address.R.layout.dialog_delivery_way);
      sKeys.put("layout/dialog_online_select_store_0", com.df.module.address.R.layout.dialog_online_select_store);
      sKeys.put("layout/dialog_select_store_0", com.df.module.address.R.layout.dialog_select_store);
      sKeys.put("layout/fragment_select_store_0", com.df.module.address.R.layout.fragment_select_store);
      sKeys.put("layout/pick_up_item_view_0", com.df.module.address.R.layout.pick_up_item_view);
      sKeys.put("layout/pick_up_view_0", com.df.module.address.R.layout.pick_up_view);
      sKeys.put("layout/search_address_history_item_0", com.df.module.address.R.layout.search_address_history_item);
      sKeys.put("layout/search_address_history_view_0", com.df.module.address.R.layout.search_address_history_view);
      sKeys.put("layout/search_address_item_view_0", com.df.module.address.R.layout.search_address_item_view);
      sKeys.put("layout/search_store_view_0", com.df.module.address.R.layout.search_store_view);
      sKeys.put("layout/select_address_locate_item_view_0", com.df.module.address.R.layout.select_address_locate_item_view);
      sKeys.put("layout/select_address_locate_view_0", com.df.module.address.R.layout.select_address_locate_view);
      sKeys.put("layout/select_address_myaddress_item_view_0", com.df.module.address.R.layout.select_address_myaddress_item_view);
      sKeys.put("layout/select_address_myaddress_view_0", com.df.module.address.R.layout.select_address_myaddress_view);
      sKeys.put("layout/select_address_view_0", com.df.module.address.R.layout.select_address_view);
      sKeys.put("layout/select_city_item_view_0", com.df.module.address.R.layout.select_city_item_view);
    }
  }
}
