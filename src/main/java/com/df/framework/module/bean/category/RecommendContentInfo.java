package com.df.framework.module.bean.category;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (recommend content info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RecommendContentInfo implements INoConfuse, Serializable {
    public String topicId;
    public String contentId;
    public String key;
    public String type;
}
