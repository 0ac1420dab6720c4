package com.df.framework.module.bean.mine.resp;

import com.df.framework.module.bean.mine.DFCardDetail;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (DF card list response) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class DFCardListResponse implements INoConfuse, Serializable {
    public String payUrl;
    public List<DFCardDetail> data;
}
