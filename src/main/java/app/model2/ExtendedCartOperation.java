/*
 * Adds coupon and promo codes, plus two more note strings, to a cart operation, and passes the
 * rest to the parent constructors.
 */
package app.model2;

public class ExtendedCartOperation extends CartOperation {
    public String couponCode;
    public String promoCode;
    public String extraNote;
    public String extraTag;

    /**
     * Mirrors the parent's ten-argument constructor with cartId. couponCode and promoCode stay
     * null until their setters run.
     */
    public ExtendedCartOperation(String storeId, String spuId, String cartId, String sku, String suitId, int count, String pageType, String pageName, String actionType, String source) {
        super(storeId, spuId, cartId, sku, suitId, count, pageType, pageName, actionType, source);
    }

    public String getCouponCode() { return couponCode; }
    public String getPromoCode() { return promoCode; }
    public void setCouponCode(String couponCode) { this.couponCode = couponCode; }
    public void setPromoCode(String promoCode) { this.promoCode = promoCode; }

    /**
     * Mirrors the parent's eleven-argument constructor that carries checked and businessCode but
     * no cartId.
     */
    public ExtendedCartOperation(String storeId, String spuId, String sku, String suitId, int count, int checked, int businessCode, String pageType, String pageName, String actionType, String source) {
        super(storeId, spuId, sku, suitId, count, checked, businessCode, pageType, pageName, actionType, source);
    }
}
