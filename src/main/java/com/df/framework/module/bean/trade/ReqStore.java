package com.df.framework.module.bean.trade;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (req store) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ReqStore implements INoConfuse, Serializable {
    public List<ReqWare> wares;
    public String erpStoreId;
    public String storeId;
    public RespBaseCheckInfoVOS checkInfoVO;
    public long discountPrice;
}
