package com.df.framework.module.bean.pay.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (cashier pay list info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CashierPayListInfo implements INoConfuse, Serializable {
    public List<CashierGroupPayInfo> groupPayTypeInfos;
    public String payFee;
    public String totalFee;
    public boolean discountFlag;
    public String discountTips;
    public long remainPayTime;
    public String cancelPayTips;
    public String payNo;
}
