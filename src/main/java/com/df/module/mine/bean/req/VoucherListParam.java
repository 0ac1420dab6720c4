/*
 * Voucher list request parameters kept as strings, with TYPE_VALID "1" and TYPE_NO_VALID "2" as
 * the valid and invalid values.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

public class VoucherListParam extends ApiParam{

    /**
     * 有效电子券
     */
    public static final String TYPE_VALID = "1";

    /**
     * 无效电子券
     */
    public static final String TYPE_NO_VALID = "2";

    public String queryType;

    public String voucherType;
}
