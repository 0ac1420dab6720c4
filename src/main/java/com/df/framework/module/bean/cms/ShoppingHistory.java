package com.df.framework.module.bean.cms;

import org.litepal.crud.LitePalSupport;

/**
 * An entry of the user's shopping list (a LitePal table): a title the user can edit.
 */
public class ShoppingHistory extends LitePalSupport {
    private long id;
    private String title;

    public ShoppingHistory() {
    }

    public ShoppingHistory(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
