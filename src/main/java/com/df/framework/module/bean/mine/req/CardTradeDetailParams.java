package com.df.framework.module.bean.mine.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for one page of a card's trade records: the card type and paging, and for prepaid cards
 * (types 1 and 7) the card number and its card kind.
 */
public class CardTradeDetailParams extends ApiParam {
    public int cardType;
    public int pageNo;
    public int pageSize;
    public String cardNo;
    public int mtType;

    public CardTradeDetailParams(int cardType, int pageNo, int pageSize) {
        this.cardType = cardType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public CardTradeDetailParams(int cardType, int pageNo, int pageSize, String cardNo, int mtType) {
        this(cardType, pageNo, pageSize);
        this.cardNo = cardNo;
        this.mtType = mtType;
    }
}
