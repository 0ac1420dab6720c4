package com.df.framework.module.bean.address.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (google poi result) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class GooglePoiResult implements INoConfuse, Serializable {
    public List<GoogleMapPoi> googleMapPois;
}
