package com.df.framework.module.bean.cms.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (ecom sunset info bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class EcomSunsetInfoBean implements INoConfuse, Serializable {
    public List<JumpTextBean> jumpText;
    public SunsetButton rightBtn;
    public SunsetButton leftBtn;
    public String vendorIds;
    public String title;
    public String content1;
    public String content2;

    /**
     * A button of the sunset dialog: its text and the key sent back when it is chosen.
     */
    public static class SunsetButton implements INoConfuse, Serializable {
        public String key;
        public String content;
    }
}
