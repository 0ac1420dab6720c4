package com.df.framework.module.bean.trade;

/**
 * Sku types sent with cart items: a combo ware and a ware inside a combo. Plain wares send 0.
 */
public enum RecartSkuTypeEnum {
    COMBO_SKU(3),
    COMBO_ITEM_SKU(4);

    private final int type;

    RecartSkuTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
