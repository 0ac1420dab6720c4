package com.df.framework.module.bean.mine;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (DF card detail) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class DFCardDetail implements INoConfuse, Serializable {
    public int elementType;
    public String icon;
    public String cardSuffix;
    public String bankCardTitle;
    public String signNum;
}
