/*
 * Maps this module's layout resources to their data binding classes. Given an inflated root view
 * or views and a layout ID, it turns the ID into a local code from 1 to 16 through layoutIdToCode,
 * checks that the root's tag names the expected layout, and constructs the matching binding. IDs
 * it does not know give null, and collectDependencies supplies three other mappers. getLayoutId
 * works in the other direction, turning a tag back into a layout ID through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. Every table is filled once in a static initializer,
 * and the methods here only read it.
 */
package com.df.module.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import category.binding.BestOfferGroupBinding;
import category.binding.CategoryStoreTabsBindingImpl;
import category.binding.CategoryWarelistHeaderBindingImpl;
import category.binding.DialogFilterNewBindingImpl;
import category.binding.ExchangeTipBindingImpl;
import category.binding.ItemPromotionDetailBindingImpl;
import category.binding.NetImageLayerBindingImpl;
import category.binding.ProductListBindingImpl;
import category.binding.PromotionAvailableLabelViewImpl;
import category.binding.PromotionDetailBinding;
import category.binding.PromotionFlowItemChildViewBindingImpl;
import category.binding.PromotionItemChildViewBindingImpl;
import category.binding.PromotionPriceViewBindingImpl;
import category.binding.PromotionProgressViewBindingImpl;
import category.binding.SearchFilterPromotionBindingImpl;
import category.binding.SearchVoiceBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder treats 0 as a layout this mapper does not handle. The sixteen codes are also
     * the switch labels below.
     */
    public static final int LAYOUT_ADD_ON_BOTTOM_VIEW = 1;

    public static final int LAYOUT_BESTOFFER_GROUP_ITEM = 2;

    public static final int LAYOUT_DIALOG_FILTER_NEW = 3;

    public static final int LAYOUT_DIALOG_SORT = 4;

    public static final int LAYOUT_PROMOTION_AVAILABLE_LABEL_VIEW = 5;

    public static final int LAYOUT_PROMOTION_FLOW_ITEM_CHILD_VIEW = 6;

    public static final int LAYOUT_PROMOTION_ITEM_CHILD_VIEW = 7;

    public static final int LAYOUT_PROMOTION_PRICE_VIEW = 8;

    public static final int LAYOUT_PROMOTION_PROGRESS_VIEW = 9;

    public static final int LAYOUT_PROMOTION_SINGLE_ITEM = 10;

    public static final int LAYOUT_PROMOTION_SLAVE_ITEM_VIEW = 11;

    public static final int LAYOUT_PROMOTION_WARE_ITEM_VIEW = 12;

    public static final int LAYOUT_VIEW_CATEGORY_STORE_TABS = 13;

    public static final int LAYOUT_VIEW_CATEGORY_WARELIST_HEADER = 14;

    public static final int LAYOUT_VIEW_SEARCH_FILTER_PROMOTION = 15;

    public static final int LAYOUT_VIEW_SEARCH_VOICE = 16;

    /**
     * Keyed by R.layout resource ID. The initial capacity of 16 equals the number of entries put
     * below.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(16);

    static {
        // Each layout gets exactly one code. Adding a layout takes an entry here, a case in
        // getDataBinder and a tag in InnerLayoutIdLookup; without the entry here, getDataBinder
        // returns null for it.
        layoutIdToCode.put(R.layout.add_on_bottom_view, LAYOUT_ADD_ON_BOTTOM_VIEW);
        layoutIdToCode.put(R.layout.bestoffer_group_item_layout, LAYOUT_BESTOFFER_GROUP_ITEM);
        layoutIdToCode.put(R.layout.dialog_filter_new, LAYOUT_DIALOG_FILTER_NEW);
        layoutIdToCode.put(R.layout.dialog_sort, LAYOUT_DIALOG_SORT);
        layoutIdToCode.put(R.layout.promotion_available_label_view, LAYOUT_PROMOTION_AVAILABLE_LABEL_VIEW);
        layoutIdToCode.put(R.layout.promotion_flow_item_child_view, LAYOUT_PROMOTION_FLOW_ITEM_CHILD_VIEW);
        layoutIdToCode.put(R.layout.promotion_item_child_view, LAYOUT_PROMOTION_ITEM_CHILD_VIEW);
        layoutIdToCode.put(R.layout.promotion_price_view, LAYOUT_PROMOTION_PRICE_VIEW);
        layoutIdToCode.put(R.layout.promotion_progress_view, LAYOUT_PROMOTION_PROGRESS_VIEW);
        layoutIdToCode.put(R.layout.promotion_single_item, LAYOUT_PROMOTION_SINGLE_ITEM);
        layoutIdToCode.put(R.layout.promotion_slave_item_view, LAYOUT_PROMOTION_SLAVE_ITEM_VIEW);
        layoutIdToCode.put(R.layout.promotion_ware_item_view, LAYOUT_PROMOTION_WARE_ITEM_VIEW);
        layoutIdToCode.put(R.layout.view_category_store_tabs, LAYOUT_VIEW_CATEGORY_STORE_TABS);
        layoutIdToCode.put(R.layout.view_category_warelist_header, LAYOUT_VIEW_CATEGORY_WARELIST_HEADER);
        layoutIdToCode.put(R.layout.view_search_filter_promotion, LAYOUT_VIEW_SEARCH_FILTER_PROMOTION);
        layoutIdToCode.put(R.layout.view_search_voice, LAYOUT_VIEW_SEARCH_VOICE);
    }

    /**
     * Builds new mapper instances on each call: one from the data binding base adapters library
     * and two from the other packages named here. Layouts that map to no code here get null from
     * this mapper.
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
     * Single-root path. Example: R.layout.dialog_sort maps to code 4; a root tagged
     * "layout/dialog_sort_0" then yields a ProductListBindingImpl, and any other tag throws an
     * IllegalArgumentException naming the tag received. An unknown layoutId maps to 0 and returns
     * null without reading the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.view_search_voice gives 16, while a layout that has no entry gives
        // 0 and falls through to the final null.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of these sixteen, so views
            // of other layouts may carry any tag, or none.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a binding, so this throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Every case follows one rule: it accepts exactly one tag string ending in _0, and
                // anything else throws, including the tag of another of these sixteen layouts.
                case  LAYOUT_ADD_ON_BOTTOM_VIEW: {
                    if ("layout/add_on_bottom_view_0".equals(tag)) {
                        return new ExchangeTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_on_bottom_view is invalid. Received: " + tag);
                }
                case  LAYOUT_BESTOFFER_GROUP_ITEM: {
                    if ("layout/bestoffer_group_item_layout_0".equals(tag)) {
                        return new BestOfferGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bestoffer_group_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_FILTER_NEW: {
                    if ("layout/dialog_filter_new_0".equals(tag)) {
                        return new DialogFilterNewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_filter_new is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_SORT: {
                    if ("layout/dialog_sort_0".equals(tag)) {
                        return new ProductListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
                }
                // This case and five others build bindings whose constructors take a View array,
                // so the single root is wrapped in a one-element array. The same six codes are the
                // only ones the array overload accepts.
                case  LAYOUT_PROMOTION_AVAILABLE_LABEL_VIEW: {
                    if ("layout/promotion_available_label_view_0".equals(tag)) {
                        return new PromotionAvailableLabelViewImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for promotion_available_label_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_FLOW_ITEM_CHILD_VIEW: {
                    if ("layout/promotion_flow_item_child_view_0".equals(tag)) {
                        return new PromotionFlowItemChildViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for promotion_flow_item_child_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_ITEM_CHILD_VIEW: {
                    if ("layout/promotion_item_child_view_0".equals(tag)) {
                        return new PromotionItemChildViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for promotion_item_child_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_PRICE_VIEW: {
                    if ("layout/promotion_price_view_0".equals(tag)) {
                        return new PromotionPriceViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for promotion_price_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_PROGRESS_VIEW: {
                    if ("layout/promotion_progress_view_0".equals(tag)) {
                        return new PromotionProgressViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for promotion_progress_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_SINGLE_ITEM: {
                    if ("layout/promotion_single_item_0".equals(tag)) {
                        return new NetImageLayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for promotion_single_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_SLAVE_ITEM_VIEW: {
                    if ("layout/promotion_slave_item_view_0".equals(tag)) {
                        return new PromotionDetailBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for promotion_slave_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_WARE_ITEM_VIEW: {
                    if ("layout/promotion_ware_item_view_0".equals(tag)) {
                        return new ItemPromotionDetailBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for promotion_ware_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEW_CATEGORY_STORE_TABS: {
                    if ("layout/view_category_store_tabs_0".equals(tag)) {
                        return new CategoryStoreTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_category_store_tabs is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEW_CATEGORY_WARELIST_HEADER: {
                    if ("layout/view_category_warelist_header_0".equals(tag)) {
                        return new CategoryWarelistHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_category_warelist_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEW_SEARCH_FILTER_PROMOTION: {
                    if ("layout/view_search_filter_promotion_0".equals(tag)) {
                        return new SearchFilterPromotionBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_search_filter_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEW_SEARCH_VOICE: {
                    if ("layout/view_search_voice_0".equals(tag)) {
                        return new SearchVoiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_voice is invalid. Received: " + tag);
                }
            }
        }
        // Only codes missing from layoutIdToCode reach this point, because every known code either
        // returns or throws inside its case.
        return null;
    }

    /**
     * Multi-root path. Only the six array-taking codes are handled, and any other code, known or
     * unknown, returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same code lookup as the single-view method, where 0 means a layout this mapper does not
        // handle.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked; all roots go to the binding constructor as
            // given.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_PROMOTION_AVAILABLE_LABEL_VIEW: {
                    if ("layout/promotion_available_label_view_0".equals(tag)) {
                        return new PromotionAvailableLabelViewImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for promotion_available_label_view is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEW_SEARCH_FILTER_PROMOTION: {
                    if ("layout/view_search_filter_promotion_0".equals(tag)) {
                        return new SearchFilterPromotionBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_search_filter_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_PRICE_VIEW: {
                    if ("layout/promotion_price_view_0".equals(tag)) {
                        return new PromotionPriceViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for promotion_price_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_PROGRESS_VIEW: {
                    if ("layout/promotion_progress_view_0".equals(tag)) {
                        return new PromotionProgressViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for promotion_progress_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_SLAVE_ITEM_VIEW: {
                    if ("layout/promotion_slave_item_view_0".equals(tag)) {
                        return new PromotionDetailBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for promotion_slave_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOTION_WARE_ITEM_VIEW: {
                    if ("layout/promotion_ware_item_view_0".equals(tag)) {
                        return new ItemPromotionDetailBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for promotion_ware_item_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Reverses the tag checks above. For example, "layout/view_search_voice_0" yields
     * R.layout.view_search_voice, and null or any unlisted tag yields 0, the same value used above
     * for an unknown layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing key gives a null Integer, which becomes 0 instead of being unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only code 0 has an entry, so every other code returns null, since SparseArray.get gives null
     * for a missing key.
     */
    @Override
    public String convertBrIdToString(int code) {
        return InnerBrLookup.sKeys.get(code);
    }

    /**
     * Because the table sits in a nested class, it is built on the first use of sKeys rather than
     * when the outer class loads.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // This is the table's only entry.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Tag-to-layout table read only by getLayoutId. Each key is the exact tag getDataBinder
     * accepts for that layout, so a tag read from a root view leads back to its R.layout ID.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            sKeys.put("layout/add_on_bottom_view_0", R.layout.add_on_bottom_view);
            sKeys.put("layout/bestoffer_group_item_layout_0", R.layout.bestoffer_group_item_layout);
            sKeys.put("layout/dialog_filter_new_0", R.layout.dialog_filter_new);
            sKeys.put("layout/dialog_sort_0", R.layout.dialog_sort);
            sKeys.put("layout/promotion_available_label_view_0", R.layout.promotion_available_label_view);
            sKeys.put("layout/promotion_flow_item_child_view_0", R.layout.promotion_flow_item_child_view);
            sKeys.put("layout/promotion_item_child_view_0", R.layout.promotion_item_child_view);
            sKeys.put("layout/promotion_price_view_0", R.layout.promotion_price_view);
            sKeys.put("layout/promotion_progress_view_0", R.layout.promotion_progress_view);
            sKeys.put("layout/promotion_single_item_0", R.layout.promotion_single_item);
            sKeys.put("layout/promotion_slave_item_view_0", R.layout.promotion_slave_item_view);
            sKeys.put("layout/promotion_ware_item_view_0", R.layout.promotion_ware_item_view);
            sKeys.put("layout/view_category_store_tabs_0", R.layout.view_category_store_tabs);
            sKeys.put("layout/view_category_warelist_header_0", R.layout.view_category_warelist_header);
            sKeys.put("layout/view_search_filter_promotion_0", R.layout.view_search_filter_promotion);
            sKeys.put("layout/view_search_voice_0", R.layout.view_search_voice);
        }
    }
}
