/*
 * Reports list page analytics through BaseTracker. Both constructors fix the scene as app_list and
 * put the page context (category, level, tab, brand, page number, sort, search source and last
 * filter) into the event extras. Those values are therefore in place before trackListClick or
 * trackListView adds its own fields and calls report(). The longer constructor also passes the
 * search flag, store id and vender id to the BaseTracker constructor, and puts the two ids into
 * extras.
 */
package analytics;

import android.content.Context;

import com.df.framework.BasePage;

import app.track.BaseTracker;

public class ListTracker extends BaseTracker {

    public static final String TYPE_PAGE = "page";//页面
    public static final String VALUE_FIRST = "1";

    public static final String VALUE_SECOND = "2";
    public static final String TYPE_CATEGORY = "category";//分类类型
    public static final String TYPE_BRAND = "brand";//品牌类型
    public static final String TYPE_SORT = "sort";//排序类型
    /**
     * Category levels as text. The constructors take category_level as an int and store it as its
     * decimal string, so level 3 is stored as "3", the same text as LEVEL_THIRD.
     */
    public static final String LEVEL_FIRST = "1";
    public static final String LEVEL_SECOND = "2";
    public static final String LEVEL_THIRD = "3";
    public static final String LEVEL_FOURTH = "4";

    public ListTracker(Context context,
                       BasePage page,
                       String category_id,
                       int category_level,
                       String current_page_tab,
                       String brand_id,
                       String page_no,
                       String sort_type,
                       String search_source,
                       String last_filter,
                       boolean isSearch,
                       String store_id,
                       String vender_id) {
        // The ids go both to the BaseTracker constructor and, below, into extras; the shorter
        // constructor sets neither.
        super(context,page,isSearch, store_id, vender_id);
        event.scene = "app_list";
        event.extras.put("category_id", category_id);
        event.extras.put("category_level", "" + category_level);
        event.extras.put("current_page_tab", current_page_tab);
        event.extras.put("brand_id", brand_id);
        event.extras.put("page_no", page_no);
        event.extras.put("sort_type", sort_type);
        event.extras.put("search_source", search_source);
        event.extras.put("last_filter", last_filter);
        event.extras.put("vender_id", vender_id);
        event.extras.put("store_id", store_id);
    }

    public ListTracker(Context context,
                       BasePage page,
                       String category_id,
                       int category_level,
                       String current_page_tab,
                       String brand_id,
                       String page_no,
                       String sort_type,
                       String search_source,
                       String last_filter) {
        // Puts the same extras as the longer constructor, minus vender_id and store_id, and passes
        // only context and page to BaseTracker.
        super(context,page);
        event.scene = "app_list";
        event.extras.put("category_id", category_id);
        event.extras.put("category_level", "" + category_level);
        event.extras.put("current_page_tab", current_page_tab);
        event.extras.put("brand_id", brand_id);
        event.extras.put("page_no", page_no);
        event.extras.put("sort_type", sort_type);
        event.extras.put("search_source", search_source);
        event.extras.put("last_filter", last_filter);
    }

    /**
     * @param action_type 点击的类型
     */
    public void trackListClick(String skuId, String action_type, String page_flag,String wareStatus,String filterTag,String filterGroup) {
        // Sets the event name to list_click and adds the item fields; filterTag goes under the key
        // filter, and wareStatus keeps its camel-case key.
        event.event = "list_click";
        event.extras.put("sku_id", skuId);
        event.extras.put("action_type", action_type);
        event.extras.put("page_flag", page_flag);
        event.extras.put("wareStatus", wareStatus);
        event.extras.put("filter", filterTag);
        event.extras.put("filter_group", filterGroup);
        report();
    }

    /**
     * 列表页
     */
    public void trackListView(String hasResult, int resultCount, String store_id, String vender_id,String filterTag) {
        event.event = "list_pv";
        event.extras.put("has_result", hasResult);
        // resultCount is sent as text, so zero results gives "0" next to whatever hasResult string
        // the caller passes.
        event.extras.put("result_count", "" + resultCount);
        // The store and vender ids are put again from this call's arguments, under the same keys
        // the longer constructor uses.
        event.extras.put("vender_id",vender_id);
        event.extras.put("store_id",store_id);
        event.extras.put("filter",filterTag);
        report();
    }
}
