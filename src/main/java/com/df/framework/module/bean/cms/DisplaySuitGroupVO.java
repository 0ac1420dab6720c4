package com.df.framework.module.bean.cms;

import com.df.framework.module.bean.pay.CashierPayPromitonSlogan;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (display suit group VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class DisplaySuitGroupVO implements INoConfuse, Serializable {
    public List<SuitGoodsVO> suitPros;
    public CashierPayPromitonSlogan suitGroupDisplayInfo;
}
