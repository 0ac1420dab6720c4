package com.df.framework.module.bean.cms.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (template style) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class TemplateStyle implements INoConfuse, Serializable {
    public String topBgColor;
    public String topBgImgUrl;
    public String topBgCharColor;
    public String bgColor;
    public String bgImgUrl;

    public TemplateStyle(String topBgColor, String topBgImgUrl, String topBgCharColor, String bgColor, String bgImgUrl) {
        this.topBgColor = topBgColor;
        this.topBgImgUrl = topBgImgUrl;
        this.topBgCharColor = topBgCharColor;
        this.bgColor = bgColor;
        this.bgImgUrl = bgImgUrl;
    }
}
