package com.df.framework.module.bean.order;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (order item VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class OrderItemVO implements INoConfuse, Serializable {
    public String itemContentForCopy;
    public String photosDetailUrl;
    public String itemContent;
    public String itemContentColor;
    public String itemTitle;
    public String itemTitleColor;
    public int itemType;
}
