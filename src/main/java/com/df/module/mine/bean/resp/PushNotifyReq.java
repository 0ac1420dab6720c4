package com.df.module.mine.bean.resp;

import com.df.framework.network.http.ApiParam;

import java.util.HashMap;
import java.util.Map;

/**
 * A notification settings request sent through the generic proxy; query holds its named values
 * (userId, phoneNum, blacklistType, edit).
 */
public class PushNotifyReq extends ApiParam {
    public Map<String, Object> query = new HashMap<>();
}
