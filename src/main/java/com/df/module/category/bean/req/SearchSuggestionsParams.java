package com.df.module.category.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the suggestions to a typed keyword, in the current stores or across all of them.
 */
public class SearchSuggestionsParams extends ApiParam {
    public String keyword;
    /** Search across all stores rather than the current one. */
    public boolean isGlobal;
    /** Where the search starts from; 0 is the search page. */
    public int from;

    public SearchSuggestionsParams(String keyword, boolean isGlobal, int from) {
        this.keyword = keyword;
        this.isGlobal = isGlobal;
        this.from = from;
    }
}
