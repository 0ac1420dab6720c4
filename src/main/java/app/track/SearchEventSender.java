/*
 * Builds search-result tracking events on the event object inherited from BaseTracker. The
 * constructor fills the extras that every event of one search shares, and setCountParams may then
 * add where the search came from, returning this for chaining. Each report method names the event
 * (search_pv, view_item_list or search_click), lets putResult write the common result fields, adds
 * its own fields and calls report(). Nothing in this class removes an extra, so repeated calls
 * only overwrite keys.
 */
package app.track;

import android.content.Context;

import com.df.framework.BasePage;

import java.util.UUID;

/**
 * Search result tracking: the page view, the list exposure and the clicks of one search, all
 * carrying the search's keyword, brand, page, sort, filter and session id given at construction.
 */
public class SearchEventSender extends BaseTracker {

    public SearchEventSender(Context context, BasePage page, String scene, String brandId, String pageNum,
                             String sortKey, String filter, String keyword, String storeId, String venderId,
                             String sessionId) {
        // Store and vender ids go to the four-argument BaseTracker constructor rather than into
        // extras here.
        super(context, page, storeId, venderId);
        event.scene = scene;
        // Set only here, these six fields are on the event before any report method runs.
        event.extras.put("brand_id", brandId);
        event.extras.put("page_num", pageNum);
        event.extras.put("sort_key", sortKey);
        event.extras.put("filter", filter);
        event.extras.put("keyword", keyword);
        event.extras.put("session_id", sessionId);
    }

    /** A new id for one search session; the clicks that follow a page view reuse it. */
    public static String generateSessionId() {
        // A random UUID without its four hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Where the search came from: scene, business and floor, business code, search type and position. */
    public SearchEventSender setCountParams(String scene, int curBusiness, int floor, int businessCode,
                                            String type, int position) {
        event.extras.put("count_scene", scene);
        // These four are passed as ints, unlike the string fields elsewhere in this class.
        event.extras.put("cur_business", curBusiness);
        event.extras.put("floor", floor);
        event.extras.put("business_code", businessCode);
        event.extras.put("search_type", type);
        event.extras.put("position", position);
        return this;
    }

    /** 搜索结果页曝光 */
    public void reportPv(String action, String inputKeyword, String resultCount, String rewriteQuery,
                         String recallType, String resultType, String buryPointFilter, boolean is3N,
                         String paramsJson, String shunterJson, String multiVendorIds, String multiStoreIds,
                         String rankingAbt, String recallAbt) {
        event.event = "search_pv";
        // resultType is written outside putResult because reportClick has no result type.
        putResult(action, inputKeyword, resultCount, rewriteQuery, recallType, buryPointFilter, is3N,
                paramsJson, shunterJson, rankingAbt, recallAbt);
        event.extras.put("result_type", resultType);
        event.extras.put("multi_vendor_ids", multiVendorIds);
        event.extras.put("multi_store_ids", multiStoreIds);
        // report() comes after every put so the event holds all its fields when handed over.
        report();
    }

    /** 搜索结果商品列表曝光：goodsIds, recallTags and recallNames are comma-joined, one per ware shown. */
    public void reportViewList(String action, String inputKeyword, String resultCount, String rewriteQuery,
                               String recallType, String resultType, String buryPointFilter, boolean is3N,
                               String paramsJson, String shunterJson, String multiVendorIds,
                               String multiStoreIds, String goodsIds, String recallTags, String recallNames,
                               String rankingAbt, String recallAbt) {
        // Same common fields as reportPv, plus the comma-joined lists for the wares shown.
        event.event = "view_item_list";
        putResult(action, inputKeyword, resultCount, rewriteQuery, recallType, buryPointFilter, is3N,
                paramsJson, shunterJson, rankingAbt, recallAbt);
        event.extras.put("result_type", resultType);
        event.extras.put("multi_vendor_ids", multiVendorIds);
        event.extras.put("multi_store_ids", multiStoreIds);
        // Ware ids go under sku_ids here but under sku_id in reportClick.
        event.extras.put("sku_ids", goodsIds);
        event.extras.put("recall_tag", recallTags);
        event.extras.put("recall_name", recallNames);
        report();
    }

    /**
     * 搜索结果点击: a ware (sku), a filter (keyString holds "parentId:childId;" pairs) or an add to
     * cart, told apart by actionType.
     */
    public void reportClick(String sku, String actionType, String position, String resultCount,
                            String rewriteQuery, String recallType, String wareStatus, String buryPointFilter,
                            boolean is3N, String paramsJson, String shunterJson, String recallTag,
                            String recallName, String rankingAbt, String recallAbt, String keyString) {
        event.event = "search_click";
        // A null inputKeyword makes putResult skip input_keyword, so a click never writes that key
        // itself; actionType fills action_type.
        putResult(actionType, null, resultCount, rewriteQuery, recallType, buryPointFilter, is3N,
                paramsJson, shunterJson, rankingAbt, recallAbt);
        event.extras.put("sku_id", sku);
        event.extras.put("click_position", position);
        event.extras.put("ware_status", wareStatus);
        event.extras.put("recall_tag", recallTag);
        event.extras.put("recall_name", recallName);
        // For a filter click with parent 12 and child 34, keyString reads "12:34;".
        event.extras.put("filter_key", keyString);
        report();
    }

    /**
     * Writes the result fields shared by all three events; every argument except a null
     * inputKeyword is put as given.
     */
    private void putResult(String action, String inputKeyword, String resultCount, String rewriteQuery,
                           String recallType, String buryPointFilter, boolean is3N, String paramsJson,
                           String shunterJson, String rankingAbt, String recallAbt) {
        event.extras.put("action_type", action);
        if (inputKeyword != null) {
            // reportPv and reportViewList pass the typed keyword, while reportClick passes null.
            event.extras.put("input_keyword", inputKeyword);
        }
        event.extras.put("result_count", resultCount);
        event.extras.put("rewrite_query", rewriteQuery);
        event.extras.put("recall_type", recallType);
        event.extras.put("burypoint_filter", buryPointFilter);
        // 3N: three wares a row, else two
        event.extras.put("list_style", is3N ? "3" : "2");
        // Both go in as the strings passed; this class does not parse them.
        event.extras.put("params", paramsJson);
        event.extras.put("shunter", shunterJson);
        event.extras.put("search_ranking_abt", rankingAbt);
        event.extras.put("search_recall_abt", recallAbt);
    }
}
