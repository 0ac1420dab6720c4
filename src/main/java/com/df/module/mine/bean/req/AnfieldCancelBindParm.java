package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlinks the user's loyalty membership; params holds the member id.
 */
public class AnfieldCancelBindParm extends ApiParam {
    public Map<String, String> params = new HashMap<>();
}
