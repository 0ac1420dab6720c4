package com.df.module.category.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * A promotion tag on a ware cell: its text and whether it is drawn filled.
 */
public class PromotionTagItem implements INoConfuse, Serializable {
    public String proDisplayName;
    public boolean isFilled;

    public PromotionTagItem(String proDisplayName, boolean isFilled) {
        this.proDisplayName = proDisplayName;
        this.isFilled = isFilled;
    }
}
