package search;

import com.df.framework.module.event.BaseEvent;
import com.df.module.category.bean.req.SearchPopularParams;
import com.df.module.category.bean.resp.PopularKeywordsBean;
import com.df.module.category.bean.resp.PopularSearchBean;
import com.df.module.category.bean.resp.PopularSearchsInfo;
import com.df.module.category.event.SearchWordEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import api.ApiEndpoints;
import app.network.ApiCallback;
import app.net.HttpRequestManager;
import provider.CategoryPageProvider;

/**
 * Holds the search-box hint words (the server's hot words) and the category module's bridge,
 * which tells which events announce new search words.
 */
public class SearchKeywordManager {

    private static final SearchKeywordManager INSTANCE = new SearchKeywordManager();

    private final List<String> mKeywords = new ArrayList<>();
    private CategoryPageProvider mBridge;
    private String mStoreGroup;

    public static SearchKeywordManager getInstance() {
        return INSTANCE;
    }

    public void registerBridge(CategoryPageProvider bridge) {
        mBridge = bridge;
    }

    /**
     * Loads the hot words and posts a SearchWordEvent once they have replaced the old ones.
     */
    public void loadKeywords() {
        SearchPopularParams params = new SearchPopularParams(new ArrayList<>());
        HttpRequestManager.getInstance().postObject(ApiEndpoints.Popular.KEYWORDS, params.toJsonString(), PopularSearchBean.class, new ApiCallback<PopularSearchBean>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(PopularSearchBean bean) {
                if (bean == null || bean.data == null) {
                    return;
                }
                mKeywords.clear();
                for (PopularSearchsInfo info : bean.data) {
                    if (info.words == null) {
                        continue;
                    }
                    for (PopularKeywordsBean word : info.words) {
                        mKeywords.add(word.word);
                    }
                }
                EventBus.getDefault().post(new SearchWordEvent());
            }

            @Override
            public void onError(String code, String message) {
            }
        });
    }

    public List<String> getSearchHints() {
        return mKeywords;
    }

    public boolean isSearchWordEvent(BaseEvent event) {
        return mBridge != null && mBridge.isSearchWordEvent(event);
    }

    /**
     * Sets the store group the hint words belong to; the words of another group are dropped.
     */
    public void setStoreGroup(String storeGroup) {
        if (mStoreGroup != null && !mStoreGroup.equals(storeGroup)) {
            mKeywords.clear();
        }
        mStoreGroup = storeGroup;
    }
}
