package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * A prepaid card in the card bag. Amounts are in cents, endTime is a millisecond timestamp;
 * status 1 means the card can be used; cardType 1, 2, 3 and 7 name the card kinds.
 */
public class CardInfo extends BasePo {
    public String cardOuterNo;
    public int cardType;
    public String typeDesc;
    public int status;
    public long balance;
    public long denomination;
    public long endTime;
    public String lifeDesc;
    public String expireDesc;
    public String leftDayDesc;
    public String validIcon;
    public String invalidIcon;
    public boolean tradeEnable;

    /**
     * The name of a card kind, or null for a kind without one.
     */
    public static String getCardType(int cardType) {
        switch (cardType) {
            case 1:
                return "美通卡";
            case 2:
                return "全球精选卡";
            case 3:
                return "多点卡";
            case 7:
                return "新百卡";
            default:
                return null;
        }
    }

    public String getCardOuterNo() {
        return cardOuterNo;
    }

    public int getCardType() {
        return cardType;
    }

    public int getStatus() {
        return status;
    }

    public long getBalance() {
        return balance;
    }

    public long getDenomination() {
        return denomination;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExpireDesc() {
        return expireDesc;
    }

    public String getLeftDayDesc() {
        return leftDayDesc;
    }
}
