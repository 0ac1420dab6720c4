package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The addresses of the user agreements (user, privacy, pictures, purposes).
 */
public class UserProtocelBean extends BasePo {
    public String userProtocolUrl;
    public String privacyProtocol;
    public String picsProtocolUrl;
    public String purposesProtocolUrl;
}
