package com.df.module.category.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The suggestions answer: keywords, and keywords within categories.
 */
public class SearchSuggestionsInfo extends BasePo {
    public List<SuggestionMixBean> suggestWords;
    public List<SuggestionMixBean> suggestCatList;
}
