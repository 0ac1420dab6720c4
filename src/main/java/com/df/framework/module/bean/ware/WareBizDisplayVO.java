package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (ware biz display VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareBizDisplayVO implements INoConfuse, Serializable {
    public List<ServerInfoVO> serverInfoList;
}
