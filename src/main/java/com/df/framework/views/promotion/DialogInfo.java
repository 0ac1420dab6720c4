package com.df.framework.views.promotion;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * The gift or add-on dialog of a promotion result, as the server returns it: how many wares may
 * be chosen, how many are chosen, and the wares to choose from.
 */
public class DialogInfo implements INoConfuse, Serializable {
    public int dialogType;
    public int maxTradeQty;
    public int proNum;
    public int rewardItemNum;
    public int selectedCount;
    public List<WareItem> wareItems;
    public String title;
    public String optItemTitle;
    public String selectedItemTitle;
    public boolean submitButtonShow;
    /** The wares to choose from. */
    public List<WareItem> optItemList;
    /** The wares already chosen, in groups. */
    public SelectedItemInfo selectedItemInfo;

    /**
     * The chosen wares, shown in groups when showGroup is set.
     */
    public static class SelectedItemInfo implements INoConfuse, Serializable {
        public boolean showGroup;
        public List<SelectedItemGroup> selectedItemGroup;
    }

    /**
     * One group of chosen wares.
     */
    public static class SelectedItemGroup implements INoConfuse, Serializable {
        public List<WareItem> wareItems;
    }

    /**
     * A ware offered in the dialog. Prices are in cents.
     */
    public static class WareItem implements INoConfuse, Serializable {
        public String skuId;
        public String sku;
        public String storeId;
        public String venderId;
        public String wareName;
        public String imgUrl;
        public String packingSpecification;
        public long unitOriginPrice;
        public long singlePrice;
        public int count;
        public int remainingStock;
        public int invalidWareFlag;
        public int resultType;
        public String recallTag;
        public String recallName;
        public boolean showAddToCart;
        public boolean emptyData;
    }
}
