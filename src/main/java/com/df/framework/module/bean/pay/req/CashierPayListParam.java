/*
 * Carries an order's identifiers, store, order and sale types and SE values, plus installed-app
 * status and a pay way, as public fields of an ApiParam request body.
 */
package com.df.framework.module.bean.pay.req;

import com.df.framework.network.http.ApiParam;
import java.util.List;

/**
 * Request parameters (cashier pay list param), sent as JSON under the form key "param".
 */
public class CashierPayListParam extends ApiParam {
    public String orderNo;
    public String venderId;
    public int orderType;
    public String storeId;
    public int saleType;
    public String seType;
    public String seName;
    /**
     * The constructor does not set this list or payWay, so they stay null and 0 until a caller
     * assigns them.
     */
    public List<AppInstalledStatus> payWayInstallStatus;
    public int payWay;

    public CashierPayListParam(String orderNo, String venderId, int orderType, String storeId, int saleType,
            String seType, String seName) {
        this.orderNo = orderNo;
        this.venderId = venderId;
        this.orderType = orderType;
        this.storeId = storeId;
        this.saleType = saleType;
        this.seType = seType;
        this.seName = seName;
    }
}
