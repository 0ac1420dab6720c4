/*
 * Holds nine values about one item and its search context, all set at once by the constructor; the
 * public fields stay writable afterwards.
 */
package com.df.framework.module.bean.common;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (abt add cart bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class AbtAddCartBean implements INoConfuse, Serializable {
    public String sku;
    public String keyword;
    public String recallType;
    /**
     * A String, not a number, so the count passes through as text without parsing.
     */
    public String resultCount;
    public String rewriteQuery;
    public int wareStatus;
    public int position;
    /**
     * JSON text kept as a plain string; when Gson writes this bean it becomes an escaped string
     * value, not a nested object.
     */
    public String abtParamsJson;
    public String abFlag;

    public AbtAddCartBean(String sku, String keyword, String recallType, String resultCount, String rewriteQuery,
            int wareStatus, int position, String abtParamsJson, String abFlag) {
        this.sku = sku;
        this.keyword = keyword;
        this.recallType = recallType;
        this.resultCount = resultCount;
        this.rewriteQuery = rewriteQuery;
        this.wareStatus = wareStatus;
        this.position = position;
        this.abtParamsJson = abtParamsJson;
        this.abFlag = abFlag;
    }
}
