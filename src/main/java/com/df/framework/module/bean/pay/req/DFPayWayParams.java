/*
 * Request parameters carrying only the pay-way code, set at construction.
 */
package com.df.framework.module.bean.pay.req;

import com.df.framework.network.http.ApiParam;

public class DFPayWayParams extends ApiParam {

    public int payWay;

    public DFPayWayParams(int payWay){
        this.payWay=payWay;
    }

}
