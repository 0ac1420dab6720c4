/*
 * Turns category, search and listing screen actions into analytics events sent through the
 * FbPointManager singleton. Event methods fill either a params object or a list of per-item
 * Bundles and hand it to one FbPointManager report or log call. The to*Bundle converters map each
 * bean type onto the same item keys, with integer prices scaled down by 100. Cross keys and
 * source-type codes are mapped by ecomType, getSearchSourceTag, getSearchScreenName and
 * getDeliveryType, and id pairs come from the inherited parsePairs helpers. Every event method
 * except logDeliveryEvent catches its own exceptions and prints the stack trace, so a bad bean
 * drops that one event instead of crashing the caller.
 */
package category.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import analytics.Analytics;
import app.analytics.FbPointManager;

import com.df.framework.module.bean.category.RecommendBeanList;
import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.module.bean.cms.Property;
import com.df.framework.module.bean.ware.GarvoVoSummary;
import com.df.framework.module.bean.ware.WareRecommendBean;
import com.df.module.cms.bean.resp.homepage.HistoryBuyItemBean;
import com.df.module.category.bean.resp.SimilarWareItemBean;

import app.model2.TextHolder;

import app.util.DecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; parsePairs, parsePairsSkipEmpty and logSextEvent are called
 * unqualified and come from the Analytics superclass chain.
 */
public class CategoryAnalytics extends Analytics {

    /**
     * Evaluates to "CategoryAnalytics_moduleCategory".
     */
    public static final String TAG = CategoryAnalytics.class.getSimpleName() + "_moduleCategory";

    /**
     * Screen category is set to the same value as screenName, and the ecom type comes from
     * crossKey, so a null or empty key reports single_banner.
     */
    public static void menuEvent(String menuName, String screenName, String crossKey) {
        try {
            FbPointManager.NavigationParams p = new FbPointManager.NavigationParams();
            p.menu = menuName;
            p.screenName = screenName;
            p.screenCategory = screenName;
            p.ecomType = ecomType(crossKey);
            FbPointManager.getInstance().reportNavigation(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null or empty property list. The '+'-joined checked child ids go to
     * itemBrand and the on/off state of property "3" goes to promotionSwitch; for example, checked
     * children 10 and 12 plus a checked child under "3" give itemBrand "10+12" and promotionSwitch
     * "on".
     */
    public static void filterEvent(List<Property> properties, String screenName, String sourceTag, String crossKey) {
        try {
            if (properties == null || properties.size() == 0) {
                return;
            }
            FbPointManager.FilterParams p = new FbPointManager.FilterParams();
            String propArr[] = getSelectedPropertyIds(properties);
            p.itemBrand = propArr[0];
            p.promotionSwitch = propArr[1];
            p.screenName = screenName;
            p.screenCategory = screenName;
            p.promoTab = sourceTag;
            p.ecomType = ecomType(crossKey);
            FbPointManager.getInstance().reportFilter(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only the sort option; screen, promo tab and ecom type keep whatever defaults SortParams
     * has.
     */
    public static void sortEvent(String sortMethod) {
        try {
            FbPointManager.SortParams p = new FbPointManager.SortParams();
            p.sortOption = sortMethod;
            FbPointManager.getInstance().reportSort(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sortEventWithExtra(String sortMethod, String screenName, String sourceTag, String crossKey) {
        try {
            FbPointManager.SortParams p = new FbPointManager.SortParams();
            p.sortOption = sortMethod;
            p.screenName = screenName;
            p.screenCategory = screenName;
            p.promoTab = sourceTag;
            p.ecomType = ecomType(crossKey);
            FbPointManager.getInstance().reportSort(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * holder.hint goes to multiStoreIds and holder.text to multiVendorIds. searchType comes from
     * getSearchSourceTag, so only sources 0 and 1 give a non-empty tag.
     */
    public static void sortEventWithList(String sortMethod, String screenName, int sourceType, String lastCrossKey) {
        try {
            FbPointManager.SortParams p = new FbPointManager.SortParams();
            p.sortOption = sortMethod;
            p.screenName = screenName;
            p.screenCategory = screenName;
            TextHolder holder = parsePairs(sourceType, lastCrossKey);
            p.multiStoreIds = holder.hint;
            p.multiVendorIds = holder.text;
            p.searchType = getSearchSourceTag(sourceType);
            p.ecomType = ecomType(lastCrossKey);
            FbPointManager.getInstance().reportSort(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null keyword throws in toString and the catch drops the event. searchType is the caller's
     * sourceTag as given, not derived from a code. Screen name and category both come from
     * getSearchScreenName, so sourceType 1 or 3 replaces screenName.
     */
    public static void searchEvent(CharSequence keyword, String sourceTag, String screenName, int sourceType, String crossKey) {
        try {
            FbPointManager.SearchParams p = new FbPointManager.SearchParams();
            p.searchTerm = keyword.toString();
            p.searchType = sourceTag;
            p.screenName = p.screenCategory = getSearchScreenName(screenName, sourceType);
            p.ecomType = ecomType(crossKey);
            FbPointManager.getInstance().reportSearch(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not wrapped in try/catch, unlike the other event methods, so an exception from these helpers
     * reaches the caller. Source 0 gives event type express with tag cross_banners_search, 1 gives
     * standard with the same tag, and any other value gives none with an empty tag. The fifth
     * argument to logSextEvent is an empty string.
     */
    public static void logDeliveryEvent(String type, String crossKey, int sourceType) {
        String eventType = getDeliveryType(sourceType);
        String sourceTag = getSearchSourceTag(sourceType);
        TextHolder holder = parsePairsSkipEmpty(crossKey);
        logSextEvent(eventType, holder.text, holder.hint, type, "", sourceTag);
    }

    /**
     * The two source codes play different roles: fromSourceType picks the searchType tag and
     * itemSourceType picks the screen name. Ids come from parsePairsSkipEmpty on crossKey alone,
     * so neither source code affects them.
     */
    public static void searchIntentEvent(CharSequence keyword, int fromSourceType, int itemSourceType, String screenName, String crossKey) {
        try {

            FbPointManager.SearchParams p = new FbPointManager.SearchParams();
            p.searchTerm = keyword.toString();
            p.searchType = getSearchSourceTag(fromSourceType);
            TextHolder holder = parsePairsSkipEmpty(crossKey);
            p.multiVendorIds = holder.text;
            p.multiStoreIds = holder.hint;

            p.screenName = p.screenCategory = getSearchScreenName(screenName, itemSourceType);
            p.ecomType = ecomType(crossKey);
            FbPointManager.getInstance().reportSearchIntent(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The keyword is stored as given, so a null keyword is passed on rather than throwing as it
     * would in searchEvent.
     */
    public static void searchNoResultEvent(String keyword, int sourceType, String screenName, String crossKey) {
        try {
            FbPointManager.SearchParams p = new FbPointManager.SearchParams();
            TextHolder holder = parsePairs(sourceType, crossKey);
            p.multiStoreIds = holder.hint;
            p.multiVendorIds = holder.text;
            p.searchType = getSearchSourceTag(sourceType);
            p.searchTerm = keyword;
            p.screenName = screenName;
            p.screenCategory = screenName;
            p.ecomType = ecomType(crossKey);
            FbPointManager.getInstance().reportSearchNoResult(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the select_item Bundle directly instead of going through a FbPointManager report
     * helper. Here ecom_type follows hasSubCategory rather than a cross key, and promo_tab is
     * added only when listName is non-empty.
     */
    public static void selectItemWithPromo(GarvoVoSummary summary, List<Property> properties, String screenName, String listName, boolean hasSubCategory) {
        if (summary == null) {
            return;
        }
        try {

            ArrayList<Bundle> items = new ArrayList<>(1);
            items.add(toSummaryBundleWithBrand(summary, properties));
            if (items.size() == 0) {
                return;
            }

            Bundle data = new Bundle();
            // The Bundle returned by addSummaryParams is the one filled and logged below, so the
            // assignment is needed.
            data = FbPointManager.getInstance().addSummaryParams(data, summary);
            if (!TextUtils.isEmpty(listName)) {
                data.putString("promo_tab", listName);
            }
            // screen_category keeps the raw screenName, while screen_name is mapped through
            // getScreenName.
            data.putString("screen_category", screenName);
            data.putString("screen_name", FbPointManager.getInstance().getScreenName(screenName));
            data.putString("ecom_type", hasSubCategory ? "cross_banners" : "single_banner");
            data.putParcelableArrayList("items", items);
            FbPointManager.getInstance().logEvent("select_item", data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toSummaryBundle fills the first three categories with "n/a". List name and list id are both
     * fixed to search_list whatever listName is, and listName is passed to the report call
     * separately.
     */
    public static void selectSearchItem(GarvoVoSummary summary, String screenName, String listName, int searchSource) {
        if (summary == null) {
            return;
        }
        try {

            ArrayList<Bundle> items = new ArrayList<>(1);
            Bundle item = toSummaryBundle(summary);
            item.putString("item_list_name", "search_list");
            item.putString("item_list_id", "search_list");
            items.add(item);

            // Only search sources 0 and 1 yield a tag; any other value passes an empty string.
            String sourceTag = getSearchSourceTag(searchSource);
            FbPointManager.getInstance().reportSelectItemsWithSummary(items, listName, screenName, summary, sourceTag);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like selectSearchItem, but the item is tagged recommend_list.
     */
    public static void selectRecommendItem(GarvoVoSummary summary, String screenCategory, String listName, int searchSource) {
        if (summary == null) {
            return;
        }
        try {

            ArrayList<Bundle> items = new ArrayList<>(1);
            Bundle item = toSummaryBundle(summary);
            item.putString("item_list_name", "recommend_list");
            item.putString("item_list_id", "recommend_list");
            items.add(item);

            String sourceTag = getSearchSourceTag(searchSource);
            FbPointManager.getInstance().reportSelectItemsWithSummary(items, listName, screenCategory, summary, sourceTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses toSummaryBundleWithBrand, so item_brand holds the '+'-joined checked filter ids and the
     * categories come from the summary.
     */
    public static void selectCrossItem(GarvoVoSummary summary, List<Property> properties, String screenName, boolean hasCrossItem) {
        if (summary == null) {
            return;
        }
        try {

            ArrayList<Bundle> items = new ArrayList<>(1);
            Bundle item = toSummaryBundleWithBrand(summary, properties);
            items.add(item);

            FbPointManager.getInstance().reportSelectItemsBanner(items, screenName, hasCrossItem, summary);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bean returns before the try block, so toHistoryBundle never sees it.
     */
    public static void selectHistoryItem(HistoryBuyItemBean bean, String screenName) {
        if (bean == null) {
            return;
        }
        try {

            ArrayList<Bundle> items = new ArrayList<>(1);
            Bundle item = toHistoryBundle(bean);
            items.add(item);

            FbPointManager.getInstance().reportSelectItems(items, screenName, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void selectSimilarItem(SimilarWareItemBean bean, String screenName) {
        if (bean == null) {
            return;
        }
        try {

            ArrayList<Bundle> items = new ArrayList<>(1);
            Bundle item = toSimilarBundle(bean);
            items.add(item);

            FbPointManager.getInstance().reportSelectItems(items, screenName, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add-on items are reported as a promotion selection, not as an item selection.
     */
    public static void selectAddOnItem(AddOnItemBean bean, String screenName) {
        if (bean == null) {
            return;
        }
        try {

            ArrayList<Bundle> items = new ArrayList<>(1);
            Bundle item = toAddOnBundle(bean);
            items.add(item);

            FbPointManager.getInstance().reportSelectPromotions(items, screenName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list reports nothing; otherwise each history bean becomes one item Bundle in
     * list order.
     */
    public static void viewHistoryItemList(List<HistoryBuyItemBean> list, String screenName, int sourceType, String lastCrossKey) {
        try {

            if (list == null || list.size() == 0) {
                return;
            }

            int size = list.size();
            ArrayList<Bundle> items = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                Bundle item = toHistoryBundle(list.get(index));
                items.add(item);
            }

            FbPointManager.getInstance().reportViewItemList(items, screenName, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void viewSimilarItemList(List<SimilarWareItemBean> list, String screenName) {
        try {

            if (list == null || list.size() == 0) {
                return;
            }

            int size = list.size();
            ArrayList<Bundle> items = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                Bundle item = toSimilarBundle(list.get(index));
                items.add(item);
            }

            FbPointManager.getInstance().reportViewItemList(items, screenName, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the list to report. A non-empty list counts as the search list; otherwise the wareInfo
     * of the first recommendation group is used; with neither source, nothing is sent. Only the
     * first RecommendBeanList is ever read, and here the chosen list id only gates the report and
     * is not written into the items.
     */
    public static void viewFilteredItemList(List<GarvoVoSummary> list, WareRecommendBean recommendBean, List<Property> properties, String screenName, boolean hasSubCategory) {
        try {

            String listId = "";
            if (list != null && list.size() != 0) {
                listId = "search_list";
            } else {
                if (recommendBean != null) {
                    List<RecommendBeanList> recommendBeanList = recommendBean.resultObject;
                    if (recommendBeanList != null && recommendBeanList.size() != 0) {
                        listId = "recommend_list";
                        list = recommendBeanList.get(0).wareInfo;
                    } else {
                        list = null;
                    }
                } else {
                    list = null;
                }
            }
            // listId stays empty only when there is no search list and no recommendation group.
            if (TextUtils.isEmpty(listId)) {
                return;
            }
            // Still needed, because the first recommendation group's wareInfo can itself be null
            // or empty.
            if (list == null || list.size() == 0) {
                return;
            }

            int size = list.size();
            ArrayList<Bundle> items = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                Bundle item = toSummaryBundleWithBrand(list.get(index), properties);
                items.add(item);
            }

            FbPointManager.getInstance().reportViewItemListBanner(items, screenName, hasSubCategory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same list selection as viewFilteredItemList, then builds and logs the
     * view_item_list Bundle itself, with the same promo_tab, screen and ecom_type rules as
     * selectItemWithPromo.
     */
    public static void sendViewItemList(List<GarvoVoSummary> list, WareRecommendBean recommendBean, List<Property> properties, String screenCategory, String promoTab, boolean hasSubCategory) {
        try {

            String listId = "";
            if (list != null && list.size() != 0) {
                listId = "search_list";
            } else {
                if (recommendBean != null) {
                    List<RecommendBeanList> recommendBeanList = recommendBean.resultObject;
                    if (recommendBeanList != null && recommendBeanList.size() != 0) {
                        listId = "recommend_list";
                        list = recommendBeanList.get(0).wareInfo;
                    } else {
                        list = null;
                    }
                } else {
                    list = null;
                }
            }
            if (TextUtils.isEmpty(listId)) {
                return;
            }
            if (list == null || list.size() == 0) {
                return;
            }

            int size = list.size();
            ArrayList<Bundle> items = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                Bundle item = toSummaryBundleWithBrand(list.get(index), properties);
                items.add(item);
            }
            if (items.size() == 0) {
                return;
            }

            Bundle data = new Bundle();
            // Passes null because the event describes a whole list rather than one summary; the
            // returned Bundle is the one used from here on.
            data = FbPointManager.getInstance().addSummaryParams(data, null);
            if (!TextUtils.isEmpty(promoTab)) {
                data.putString("promo_tab", promoTab);
            }
            data.putString("screen_category", screenCategory);
            data.putString("screen_name", FbPointManager.getInstance().getScreenName(screenCategory));
            data.putString("ecom_type", hasSubCategory ? "cross_banners" : "single_banner");
            data.putParcelableArrayList("items", items);
            FbPointManager.getInstance().logEvent("view_item_list", data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same list selection, then stamps every item with the chosen list id. For example,
     * an empty search result that has recommendations yields items tagged recommend_list.
     */
    public static void viewItemList(List<GarvoVoSummary> list, WareRecommendBean recommendBean, String screenCategory, String listName, int sourceType, String lastCrossKey) {
        try {

            String listId = "";
            if (list != null && list.size() != 0) {
                listId = "search_list";
            } else {
                if (recommendBean != null) {
                    List<RecommendBeanList> recommendBeanList = recommendBean.resultObject;
                    if (recommendBeanList != null && recommendBeanList.size() != 0) {
                        listId = "recommend_list";
                        list = recommendBeanList.get(0).wareInfo;
                    } else {
                        list = null;
                    }
                } else {
                    list = null;
                }
            }
            if (TextUtils.isEmpty(listId)) {
                return;
            }
            if (list == null || list.size() == 0) {
                return;
            }

            int size = list.size();
            ArrayList<Bundle> items = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                Bundle item = toSummaryBundle(list.get(index));
                item.putString("item_list_name", listId);
                item.putString("item_list_id", listId);
                items.add(item);
            }

            // Ids come from parsePairs with the source code, as in sortEventWithList; text is
            // passed before hint in the report call.
            TextHolder holder = parsePairs(sourceType, lastCrossKey);
            String sourceTag = getSearchSourceTag(sourceType);
            FbPointManager.getInstance().reportViewItemListWithSearch(listName, items, screenCategory, sourceTag, holder.text, holder.hint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list reports nothing; each add-on bean becomes one item Bundle in list
     * order.
     */
    public static void viewAddOnItemList(String screenName, List<AddOnItemBean> list) {
        try {

            if (list == null || list.size() == 0) {
                return;
            }

            int size = list.size();
            ArrayList<Bundle> items = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                Bundle item = toAddOnBundle(list.get(index));
                items.add(item);
            }

            FbPointManager.getInstance().reportViewItemList(items, screenName, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a single add-on bean as a promotion view; a null bean is ignored before the try
     * block.
     */
    public static void viewPromotionItem(AddOnItemBean bean, String screenName) {
        if (bean == null) {
            return;
        }
        try {

            ArrayList<Bundle> items = new ArrayList<>(1);
            Bundle item = toAddOnBundle(bean);
            items.add(item);

            FbPointManager.getInstance().reportViewPromotions(items, screenName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null and empty both give single_banner; any other string, even whitespace, gives
     * cross_banners.
     */
    public static String ecomType(String crossKey) {
        return TextUtils.isEmpty(crossKey) ? "single_banner" : "cross_banners";
    }

    /**
     * Always returns a two-element array. Element 0 holds the checked child ids joined with '+';
     * element 1 is "on" if any child of property "3" is checked, else "off". Only one level of
     * children is inspected, and a null or empty list gives ["", "off"].
     */
    @NonNull
    public static String[] getSelectedPropertyIds(List<Property> properties) {
        StringBuilder selectPropIds = new StringBuilder("");
        String standardDeliver = "off";
        if (properties == null || properties.size() == 0) {
            return new String[]{selectPropIds.toString(), standardDeliver};
        }
        for (Property property : properties) {
            if ("3".equals(property.propertyId)) {// property "3" is reported separately as on/off
                List<Property> childProps = property.getChildProperties();
                if (childProps != null && childProps.size() > 0) {
                    for (Property child : childProps) {
                        // One checked child is enough, so break stops scanning the rest.
                        if (child.checked) {
                            standardDeliver = "on";
                            break;
                        }
                    }
                }
                continue;
            }
            // Checked children of every other property are collected in list order; a property
            // with no children adds nothing.
            List<Property> childProps = property.getChildProperties();
            if (childProps != null && childProps.size() > 0) {
                for (Property child : childProps) {
                    if (child.checked) {
                        selectPropIds.append(child.propertyId + "+");
                    }
                }
            }
        }
        // Each id was appended with a trailing '+', so the last one is cut off, turning "10+12+"
        // into "10+12"; with nothing checked the result stays "".
        String propIds = selectPropIds.toString();
        if (propIds.endsWith("+")) {
            int sidx = propIds.lastIndexOf("+");
            if (sidx != -1) {
                propIds = propIds.substring(0, sidx);
            }
        }
        return new String[]{propIds, standardDeliver};
    }

    /**
     * Prices are integers divided by 100. unitProPrice 1999 and origPrice 2500 give price 19.99
     * and discount 25.00 - 19.99 = 5.01; both operands are rounded half-up to two places before
     * subtracting. A missing promotionWareVO gives 0 for both values. Empty category ids become
     * "n/a", and item_brand recomputes the joined filter ids from properties for every item, so
     * all items in one list share it.
     */
    public static Bundle toSummaryBundleWithBrand(@NonNull GarvoVoSummary item, List<Property> properties) {
        Bundle bundle = new Bundle();
        PromotionWareVO proVO = item.promotionWareVO;
        long promotionPrice = proVO == null ? 0 : proVO.unitProPrice;
        long originalPrice = proVO == null ? 0 : proVO.origPrice;
        // Dividing by 100 always gives an exact BigDecimal, so this divide without a scale cannot
        // throw.
        double price = BigDecimal.valueOf(promotionPrice).divide(BigDecimal.valueOf(100)).doubleValue();
        double discount = BigDecimal.valueOf(DecimalUtil.roundHalfUp(BigDecimal.valueOf(originalPrice).divide(BigDecimal.valueOf(100)).doubleValue(), 2))
                .subtract(BigDecimal.valueOf(DecimalUtil.roundHalfUp(price, 2))).doubleValue();
        bundle.putDouble("price", price);
        bundle.putDouble("discount", discount);

        bundle.putString("item_id", "" + item.sku);
        bundle.putString("item_name", "" + item.wareName);
        bundle.putString("item_category", TextUtils.isEmpty(item.gaFirstCategoryId) ? "n/a" : item.gaFirstCategoryId);
        bundle.putString("item_category2", TextUtils.isEmpty(item.gaSecondCategoryId) ? "n/a" : item.gaSecondCategoryId);
        bundle.putString("item_category3", TextUtils.isEmpty(item.gaThreeCategoryId) ? "n/a" : item.gaThreeCategoryId);
        bundle.putString("item_category4", "" + item.storeId);
        bundle.putString("item_category5", "" + item.wareStatus);
        bundle.putString("item_brand", getSelectedPropertyIds(properties)[0]);
        return bundle;
    }

    /**
     * Uses the same price and discount math as toSummaryBundleWithBrand, but sets no brand and
     * fixes the first three categories to "n/a". item is dereferenced without a null check, so
     * callers must pass a non-null summary.
     */
    public static Bundle toSummaryBundle(GarvoVoSummary item) {
        Bundle bundle = new Bundle();
        PromotionWareVO proVO = item.promotionWareVO;
        long promotionPrice = proVO == null ? 0 : proVO.unitProPrice;
        long originalPrice = proVO == null ? 0 : proVO.origPrice;
        double price = BigDecimal.valueOf(promotionPrice).divide(BigDecimal.valueOf(100)).doubleValue();
        double discount = BigDecimal.valueOf(DecimalUtil.roundHalfUp(BigDecimal.valueOf(originalPrice).divide(BigDecimal.valueOf(100)).doubleValue(), 2))
                .subtract(BigDecimal.valueOf(DecimalUtil.roundHalfUp(price, 2))).doubleValue();
        bundle.putDouble("price", price);
        bundle.putDouble("discount", discount);

        bundle.putString("item_id", "" + item.sku);
        bundle.putString("item_name", "" + item.wareName);
        bundle.putString("item_category", "n/a");
        bundle.putString("item_category2", "n/a");
        bundle.putString("item_category3", "n/a");
        bundle.putString("item_category4", "" + item.storeId);
        bundle.putString("item_category5", "" + item.wareStatus);
        return bundle;
    }

    /**
     * History beans carry promotionPrice and originalPrice directly, so there is no fallback for a
     * missing VO; for example, 500 and 500 give price 5.0 and discount 0.0.
     */
    public static Bundle toHistoryBundle(@NonNull HistoryBuyItemBean item) {
        Bundle bundle = new Bundle();
        double price = BigDecimal.valueOf(item.promotionPrice).divide(BigDecimal.valueOf(100)).doubleValue();
        double discount = BigDecimal.valueOf(DecimalUtil.roundHalfUp(BigDecimal.valueOf(item.originalPrice).divide(BigDecimal.valueOf(100)).doubleValue(), 2))
                .subtract(BigDecimal.valueOf(DecimalUtil.roundHalfUp(price, 2))).doubleValue();
        bundle.putDouble("price", price);
        bundle.putDouble("discount", discount);

        bundle.putString("item_id", "" + item.skuId);
        bundle.putString("item_name", "" + item.name);
        bundle.putString("item_category", "n/a");
        bundle.putString("item_category2", "n/a");
        bundle.putString("item_category3", "n/a");
        bundle.putString("item_category4", "" + item.storeId);
        bundle.putString("item_category5", "" + item.wareStatus);
        return bundle;
    }

    /**
     * Same key layout and price math as toHistoryBundle, fed from a similar-ware bean.
     */
    public static Bundle toSimilarBundle(@NonNull SimilarWareItemBean item) {
        Bundle bundle = new Bundle();
        double price = BigDecimal.valueOf(item.promotionPrice).divide(BigDecimal.valueOf(100)).doubleValue();
        double discount = BigDecimal.valueOf(DecimalUtil.roundHalfUp(BigDecimal.valueOf(item.originalPrice).divide(BigDecimal.valueOf(100)).doubleValue(), 2))
                .subtract(BigDecimal.valueOf(DecimalUtil.roundHalfUp(price, 2))).doubleValue();
        bundle.putDouble("price", price);
        bundle.putDouble("discount", discount);

        bundle.putString("item_id", "" + item.skuId);
        bundle.putString("item_name", "" + item.name);
        bundle.putString("item_category", "n/a");
        bundle.putString("item_category2", "n/a");
        bundle.putString("item_category3", "n/a");
        bundle.putString("item_category4", "" + item.storeId);
        bundle.putString("item_category5", "" + item.wareStatus);
        return bundle;
    }

    /**
     * Like the other converters, except item_category5 is fixed to "n/a" instead of a ware status.
     */
    public static Bundle toAddOnBundle(@NonNull AddOnItemBean item) {
        Bundle bundle = new Bundle();
        double price = BigDecimal.valueOf(item.promotionPrice).divide(BigDecimal.valueOf(100)).doubleValue();
        double discount = BigDecimal.valueOf(DecimalUtil.roundHalfUp(BigDecimal.valueOf(item.originalPrice).divide(BigDecimal.valueOf(100)).doubleValue(), 2))
                .subtract(BigDecimal.valueOf(DecimalUtil.roundHalfUp(price, 2))).doubleValue();
        bundle.putDouble("price", price);
        bundle.putDouble("discount", discount);

        bundle.putString("item_id", "" + item.skuId);
        bundle.putString("item_name", "" + item.name);
        bundle.putString("item_category", "n/a");
        bundle.putString("item_category2", "n/a");
        bundle.putString("item_category3", "n/a");
        bundle.putString("item_category4", "" + item.storeId);
        bundle.putString("item_category5", "n/a");
        return bundle;
    }

    /**
     * Source 1 (home page) maps to Search_HomePage and 3 (category page) to Search_Category; any
     * other value keeps screenName unchanged, including null.
     */
    public static String getSearchScreenName(String screenName, int sourceType) {
        String realScreenName = screenName;
        if (sourceType == 1) {//首页
            realScreenName = "Search_HomePage";
        } else if (sourceType == 3) {//分类页
            realScreenName = "Search_Category";
        }
        return realScreenName;
    }

    /**
     * Sources 0 and 1 share the tag cross_banners_search; every other value gives an empty string,
     * which callers pass on as is.
     */
    public static String getSearchSourceTag(int searchSource) {
        String searchTag = "";
        if (searchSource == 0 || searchSource == 1) {
            searchTag = "cross_banners_search";
        }
        return searchTag;
    }

    /**
     * 0 maps to express, 1 to standard and anything else to none; logDeliveryEvent uses the result
     * as its event type.
     */
    public static String getDeliveryType(int sourceType) {
        return sourceType == 0 ? "express" : sourceType == 1 ? "standard" : "none";
    }
}
