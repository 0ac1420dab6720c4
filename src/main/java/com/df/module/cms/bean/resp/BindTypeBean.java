package com.df.module.cms.bean.resp;

import java.io.Serializable;

/**
 * A card type the user can bind by code: its type number, name, description, whether it can be
 * scanned, and the page that binds it.
 */
public class BindTypeBean implements Serializable {
    public int cardType;
    public String name;
    public String desc;
    public boolean supportScan;
    public String url;
}
