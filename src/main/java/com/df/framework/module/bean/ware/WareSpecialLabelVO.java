package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (ware special label VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareSpecialLabelVO implements INoConfuse, Serializable {
    public String title;
    public String subTitle;
    public String linkUrl;
    public String iconLink;
}
