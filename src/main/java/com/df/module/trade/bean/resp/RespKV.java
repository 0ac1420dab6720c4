package com.df.module.trade.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * A key and its shown value (a delivery method or pay type row), with the tip under it, its font
 * size and colour, whether it is checked and whether a line follows it.
 */
public class RespKV extends BasePo {

    public String key;
    public String value;
    public String flag;
    public String tip;
    public int tipFont;
    public String tipColor;
    public boolean checked;
    public boolean showLine;
}
