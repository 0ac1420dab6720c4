package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (ware img VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareImgVO implements INoConfuse, Serializable {
    public String videoUrl;
    public boolean videoType;
    public String url;

    public boolean isVideoType() {
        return videoType;
    }
}
