/*
 * One line of a price breakdown: a name, a whole-number amount with a positive flag, and extra
 * text and remarks. Nested lines of the same type let a breakdown form a tree.
 */
package com.df.framework.module.bean.trade;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * @Title: RespBaseBills
 * @Package com.df.framework.module.bean.trade
 */
public class RespBaseBills extends BasePo {
    public boolean positive;
    public String name;
    public long value;
    public String subText;
    public List<String> remarkList; // 金额备注信息列表
    public List<RespBaseBills> billItemVOList; // 补贴退款信息列表
}
