package com.df.framework.network.http;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * One store of a category or search request, and the store head of a category tree in the
 * answer: the store, its vender and the business line.
 */
public class CategoryStoresParam implements INoConfuse, Serializable {
    public String venderId;
    public String erpStoreId;
    public int businessCode;
    /** The store's name, shown as its tab title. */
    public String name;
    public String storeLogo;
    /** The store the server chose as selected. */
    public boolean defaultChosed;
    /** Whether the store's tab is reported to analytics. */
    public boolean showTrack;

    public CategoryStoresParam() {
    }

    public CategoryStoresParam(String venderId, String erpStoreId, int businessCode, String name, String storeLogo) {
        this.venderId = venderId;
        this.erpStoreId = erpStoreId;
        this.businessCode = businessCode;
        this.name = name;
        this.storeLogo = storeLogo;
    }

    /** As above, with the business code as the store info holds it (text; 0 when not a number). */
    public CategoryStoresParam(String venderId, String erpStoreId, String businessCode, String name, String storeLogo) {
        this(venderId, erpStoreId, parseCode(businessCode), name, storeLogo);
    }

    private static int parseCode(String code) {
        try {
            return code == null ? 0 : Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
