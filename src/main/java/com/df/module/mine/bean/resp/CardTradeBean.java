package com.df.module.mine.bean.resp;

import com.df.framework.module.bean.mine.CardTradeDetailBean;
import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * One page of a card's trade records, the total number of records and the page title.
 */
public class CardTradeBean extends BasePo {
    public List<CardTradeDetailBean> tradeRecords;
    public int total;
    public String title;
}
