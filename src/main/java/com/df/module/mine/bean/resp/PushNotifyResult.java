package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The user's notification blacklist: the types (PushNotifyManager.TYPE_SMS, TYPE_CALL) turned off.
 */
public class PushNotifyResult extends BasePo {
    public List<Integer> blacklistTypes;
}
