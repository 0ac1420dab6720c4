package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * The invoice service's answer: code "0000" on success, data the Base64 of the receipt PDF.
 */
public class RespDubboBase implements INoConfuse {
    public String code;
    public String data;
}
