/*
 * A mutable holder of tracking values for one ware page: the URL and page names, load and error
 * counts, start and end times, and ware attributes such as sku, price and discount; it has no
 * logic.
 */
package app.garvovo;

public class WareTrackingInfo {

    public String url;

    public String pageName;

    public int loadCount;

    public int errorCount;

    public String referrer;

    public long loadStartTime;

    public long loadEndTime;

    public long startTime;

    public long endTime;

    public String sourceName;

    public long brandId;

    public String storeId;

    public long price;

    public String skuId;

    public String wareName;

    public long discount;

    public int count;
}
