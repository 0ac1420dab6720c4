package com.df.framework.module.bean.trade;

/**
 * How a store or order is fulfilled, as the int the server sends in performanceType / saleType:
 * pre-order (21) and click & collect (22), as the app's service types number them, and voucher
 * orders (52).
 */
public enum PerformanceType {
    PRE_ORDER(21),
    PACK_PICK(22),
    VOUCHER(52);

    private final int type;

    PerformanceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
