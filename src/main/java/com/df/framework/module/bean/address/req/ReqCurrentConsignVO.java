package com.df.framework.module.bean.address.req;

import com.df.framework.module.bean.address.CheckoutAddr;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (req current consign VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ReqCurrentConsignVO implements INoConfuse, Serializable {
    public String latitude;
    public String longitude;

    /**
     * The consign of a checkout address: its coordinates. Null when the address is null.
     */
    public static ReqCurrentConsignVO fromCheckoutAddr(CheckoutAddr addr) {
        if (addr == null) {
            return null;
        }
        ReqCurrentConsignVO vo = new ReqCurrentConsignVO();
        vo.latitude = addr.latitude;
        vo.longitude = addr.longitude;
        return vo;
    }
}
