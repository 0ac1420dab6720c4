package cache;

import android.text.TextUtils;

import com.df.framework.module.bean.cms.StoreInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberix.gastorage.GAStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * Cache of the category and search pages: the search history (kept in {@link GAStorage}, newest
 * first), the hot keywords and the category names last loaded.
 */
public class CategoryCache {

    private static final String KEY_SEARCH_HISTORY = "category_search_history";
    private static final int MAX_HISTORY = 10;
    private static final CategoryCache instance = new CategoryCache();

    private List<String> mSearchHistory;
    private List<String> mKeywords = new ArrayList<>();
    private List<String> mStoreKeywords = new ArrayList<>();
    private List<String> mCategoryNames = new ArrayList<>();

    public static CategoryCache getInstance() {
        return instance;
    }

    /** The words searched before, newest first. */
    public synchronized List<String> getSearchHistory() {
        if (mSearchHistory == null) {
            reload();
        }
        return new ArrayList<>(mSearchHistory);
    }

    /** The search history of the multi-store category search; it shares the one history. */
    public List<String> getCategorySearchHistory() {
        return getSearchHistory();
    }

    /** Puts a searched word first in the history (once), keeping the newest {@value #MAX_HISTORY}. */
    public synchronized void saveSearchWord(String word) {
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(word.trim())) {
            return;
        }
        List<String> history = getSearchHistory();
        history.remove(word.trim());
        history.add(0, word.trim());
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        mSearchHistory = history;
        GAStorage.getInstance().set(KEY_SEARCH_HISTORY, new Gson().toJson(history));
    }

    /** Forgets the search history and the loaded keywords and names. */
    public synchronized void clear() {
        mSearchHistory = new ArrayList<>();
        mKeywords.clear();
        mStoreKeywords.clear();
        mCategoryNames.clear();
        GAStorage.getInstance().set(KEY_SEARCH_HISTORY, "");
    }

    /** Reads the search history again from storage. */
    public synchronized void reload() {
        List<String> history = null;
        String json = GAStorage.getInstance().get(KEY_SEARCH_HISTORY);
        if (!TextUtils.isEmpty(json)) {
            try {
                history = new Gson().fromJson(json, new TypeToken<List<String>>() { }.getType());
            } catch (RuntimeException e) {
                history = null;
            }
        }
        mSearchHistory = history != null ? history : new ArrayList<>();
    }

    public List<String> getKeywords() {
        return mKeywords;
    }

    public List<String> getStoreKeywords() {
        return mStoreKeywords;
    }

    public List<String> getCategoryNames() {
        return mCategoryNames;
    }

    /**
     * How the store's wares are scheduled: 0 when the store serves its own wares; no schedule is
     * known in this cache, so every store serves its own.
     */
    public int getScheduleType(StoreInfo store) {
        return 0;
    }
}
