package com.df.framework.module.bean.pay.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (cashier group pay info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CashierGroupPayInfo implements INoConfuse, Serializable {
    public boolean isHidden;
    public List<CashierPayTypeInfo> payTypeInfosByGroup;
    public String groupName;
}
