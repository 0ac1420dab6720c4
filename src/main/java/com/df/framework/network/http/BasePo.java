package com.df.framework.network.http;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * Base of the response beans. The envelope is {code, result|msg, data, ...}; "0000" is success.
 * JsonResponseListener sets code and result from the envelope after parsing the bean.
 */
public class BasePo implements INoConfuse, Serializable {
    /** 接口返回码，"0000" 为成功 */
    public String code;
    /** 接口返回信息 */
    public String result;
}
