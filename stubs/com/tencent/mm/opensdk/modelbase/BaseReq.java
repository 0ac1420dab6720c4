// Stand-in for the WeChat Open SDK (not served by any registry): a request sent to the WeChat app.
package com.tencent.mm.opensdk.modelbase;

/**
 * A request to the WeChat app; transaction names it in the response.
 */
public abstract class BaseReq {

    public String transaction;
}
