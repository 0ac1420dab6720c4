package com.df.framework.module.bean.app.resp;

import com.df.framework.network.http.BasePo;

/**
 * Response bean (resp send prize data) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RespSendPrizeData extends BasePo {
    public String msg;
}
