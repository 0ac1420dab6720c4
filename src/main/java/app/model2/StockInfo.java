/*
 * Holds a sku code, nullable start and end times, and quantity bounds.
 */
package app.model2;

public class StockInfo {
    public String skuCode;
    public Long startTime;
    public Long endTime;
    public int maxQty;
    public int minQty;
}
