package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (store scene info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class StoreSceneInfo implements INoConfuse, Serializable {
    public String bakColor;
    public String icon;
    public String fontImg;
}
