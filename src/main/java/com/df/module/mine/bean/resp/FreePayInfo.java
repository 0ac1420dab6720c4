package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * A third-party password-free payment the user can sign; status 2 means signed. thirdpayType names
 * it in the bind and unbind requests.
 */
public class FreePayInfo extends BasePo {
    public String thirdpayType;
    public String title;
    public String subTitle;
    public String thirdpayLogo;
    public String backgroundColor;
    public String selectedColor;
    public int status;
}
