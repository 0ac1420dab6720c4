package com.df.framework.module.bean.trade;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (performance type) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PerformanceType implements INoConfuse, Serializable {
    public static String PRE_ORDER;
    public static String VOUCHER;
    public static String PACK_PICK;
}
