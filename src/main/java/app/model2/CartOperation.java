/*
 * Holds the details of one cart action in public fields that the setters, getters and constructors
 * all read and write directly. Each constructor fills a different subset of the fields, and
 * everything else stays null or 0 until it is set. toString turns most of the fields into one text
 * line.
 */
package app.model2;

public class CartOperation {
    /**
     * All of these are public, so callers may skip the setters. firstOrderNo, secondOrderNo,
     * searchKeyWord, itemListId, itemListName, className and searchType are set by no constructor,
     * so they stay null unless set later.
     */
    public String storeId, sku, suitId, pageType, pageName, actionType, firstOrderNo, secondOrderNo, searchKeyWord, itemListId, itemListName, source, className, searchType, cartId, spuId;
    /**
     * These are primitives, so an unset count, checked or businessCode reads as 0, not as absent.
     */
    public int count, checked, businessCode;

    /**
     * Leaves every String null and every int 0.
     */
    public CartOperation() {
    }

    public void setItemListName(String itemListName) {
        this.itemListName = itemListName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSecondOrderNo(String secondOrderNo) {
        this.secondOrderNo = secondOrderNo;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSuitId(String suitId) {
        this.suitId = suitId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getActionType() {
        return this.actionType;
    }

    public int getBusinessCode() {
        return this.businessCode;
    }

    public int getChecked() {
        return this.checked;
    }

    public String getClassName() {
        return this.className;
    }

    public int getCount() {
        return this.count;
    }

    public String getFirstOrderNo() {
        return this.firstOrderNo;
    }

    public String getItemListId() {
        return this.itemListId;
    }

    public String getItemListName() {
        return this.itemListName;
    }

    public String getPageName() {
        return this.pageName;
    }

    public String getPageType() {
        return this.pageType;
    }

    public String getCartId() {
        return this.cartId;
    }

    public String getSearchKeyWord() {
        return this.searchKeyWord;
    }

    public String getSearchType() {
        return this.searchType;
    }

    public String getSecondOrderNo() {
        return this.secondOrderNo;
    }

    public String getSku() {
        return this.sku;
    }

    public String getSource() {
        return this.source;
    }

    public String getStoreId() {
        return this.storeId;
    }

    public String getSuitId() {
        return this.suitId;
    }

    public String getSpuId() {
        return this.spuId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBusinessCode(int code) {
        this.businessCode = code;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFirstOrderNo(String firstOrderNo) {
        this.firstOrderNo = firstOrderNo;
    }

    public void setItemListId(String itemListId) {
        this.itemListId = itemListId;
    }

    @Override
    public String toString() {
        // The text form leaves out cartId and spuId, and its label reads "CartOperationBean"
        // rather than the class name.
        return "CartOperationBean{storeId='" + this.storeId + "', sku='" + this.sku + "', suitId='" + this.suitId + "', count=" + this.count + ", checked=" + this.checked + ", businessCode=" + this.businessCode + ", pageType='" + this.pageType + "', pageName='" + this.pageName + "', actionType='" + this.actionType + "', firstOrderNo='" + this.firstOrderNo + "', secondOrderNo='" + this.secondOrderNo + "', searchKeyWord='" + this.searchKeyWord + "', itemListId='" + this.itemListId + "', itemListName='" + this.itemListName + "', source='" + this.source + "', className='" + this.className + "', searchType='" + this.searchType + "'}";
    }

    /**
     * Sets the eight core fields only, so spuId and cartId stay null and checked and businessCode
     * stay 0.
     */
    public CartOperation(String storeId, String sku, String suitId, int count, String pageType, String pageName, String actionType, String source) {
        this.storeId = storeId;
        this.sku = sku;
        this.suitId = suitId;
        this.count = count;
        this.pageType = pageType;
        this.pageName = pageName;
        this.actionType = actionType;
        this.source = source;
    }
    /**
     * The first four parameters are all Strings (storeId, spuId, cartId, sku), so passing them in
     * the wrong order still compiles and fills the wrong fields.
     */
    public CartOperation(String storeId, String spuId, String cartId, String sku, String suitId, int count, String pageType, String pageName, String actionType, String source) {
        this.storeId = storeId;
        this.spuId = spuId;
        this.cartId = cartId;
        this.sku = sku;
        this.suitId = suitId;
        this.count = count;
        this.pageType = pageType;
        this.pageName = pageName;
        this.actionType = actionType;
        this.source = source;
    }

    /**
     * Java picks this overload or the eight-argument one by argument count alone, and here cartId
     * stays null.
     */
    public CartOperation(String storeId, String spuId, String sku, String suitId, int count, String pageType, String pageName, String actionType, String source) {
        this.storeId = storeId;
        this.spuId = spuId;
        this.sku = sku;
        this.suitId = suitId;
        this.count = count;
        this.pageType = pageType;
        this.pageName = pageName;
        this.actionType = actionType;
        this.source = source;
    }

    /**
     * count, checked and businessCode are three adjacent ints in that order. A call such as (…, 2,
     * 1, 0, …) gives count 2, checked 1 and businessCode 0.
     */
    public CartOperation(String storeId, String spuId, String sku, String suitId, int count, int checked, int businessCode, String pageType, String pageName, String actionType, String source) {
        this.storeId = storeId;
        this.spuId = spuId;
        this.sku = sku;
        this.suitId = suitId;
        this.count = count;
        this.checked = checked;
        this.businessCode = businessCode;
        this.pageType = pageType;
        this.pageName = pageName;
        this.actionType = actionType;
        this.source = source;
    }

    /**
     * Same as the previous constructor but without spuId, so both spuId and cartId stay null.
     */
    public CartOperation(String storeId, String sku, String suitId, int count, int checked, int businessCode, String pageType, String pageName, String actionType, String source) {
        this.storeId = storeId;
        this.sku = sku;
        this.suitId = suitId;
        this.count = count;
        this.checked = checked;
        this.businessCode = businessCode;
        this.pageType = pageType;
        this.pageName = pageName;
        this.actionType = actionType;
        this.source = source;
    }
}
