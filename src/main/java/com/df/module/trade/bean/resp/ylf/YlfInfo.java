package com.df.module.trade.bean.resp.ylf;

import java.io.Serializable;

/**
 * The member's loyalty profile: the member id and the traits the cart tags the member with.
 */
public class YlfInfo implements Serializable {
    public String yuuid;
    public String traits;
}
