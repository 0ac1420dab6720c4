package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (cashier promotion info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CashierPromotionInfo implements INoConfuse, Serializable {
    public String remark;
    public String catchline;
}
