package com.df.framework.module.bean.yuu.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (yuu user info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class YuuUserInfo implements INoConfuse, Serializable {
    public String token;
    public String Jwt;
    public String SelectedAddress;
    public List<YuuAddressesBean> Addresses;
    public String realPhone;
    public List<Object> addresses;
    public String email;
    public String userName;
    public String id;

    public String getRealPhone() {
        return realPhone;
    }

    public List<Object> getAddresses() {
        return addresses;
    }

    public String getEmail() {
        return email;
    }

    public String getUserName() {
        return userName;
    }
}
