package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves the user's language; var1 holds the user id and the language.
 */
public class EditLanguageParams extends ApiParam {
    public Map<String, String> var1 = new HashMap<>();
}
