package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (cashier pay promiton slogan) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CashierPayPromitonSlogan implements INoConfuse, Serializable {
    public String proTag;
    public String proSlogan;
    public String payItemTitleForSelected;
    public boolean lastUsed;
}
