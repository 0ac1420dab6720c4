package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One kind of card in the card bag: title, image, link, the total balance (in cents) or count
 * (totalType 0 shows the balance), and the top-up entry.
 */
public class PackCardInfo extends BasePo {
    public String cardTitle;
    public String cardContext;
    public String cardImg;
    public String cardUrl;
    public String countText;
    public String rechargeImg;
    public String rechargeUrl;
    public int totalType;
    public String totalTitle;
    public long totalBalance;
    public int totalCount;
}
