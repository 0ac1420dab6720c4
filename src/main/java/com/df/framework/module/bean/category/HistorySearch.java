package com.df.framework.module.bean.category;

import org.litepal.crud.LitePalSupport;

/**
 * A search keyword in the local search history (a LitePal table).
 */
public class HistorySearch extends LitePalSupport {
    private String history_key;

    public String getHistory_key() {
        return history_key;
    }

    public void setHistory_key(String history_key) {
        this.history_key = history_key;
    }
}
