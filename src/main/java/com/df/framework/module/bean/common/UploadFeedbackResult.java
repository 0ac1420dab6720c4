package com.df.framework.module.bean.common;

import com.df.framework.other.INoConfuse;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Bean (upload result) parsed by Gson from the server JSON; field names are the JSON keys: the
 * stored path and URL of one uploaded file, or the URLs of several.
 */
public class UploadFeedbackResult implements INoConfuse, Serializable {
    public String path;
    public String url;
    public List<String> urls;

    /** This result as JSON, for an H5 page's callback. */
    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
