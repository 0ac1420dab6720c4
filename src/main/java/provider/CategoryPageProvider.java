package provider;

import android.content.Context;

import com.df.framework.module.bean.category.SearchableBusiness;
import com.df.framework.module.event.BaseEvent;
import com.priberix.gabridge.page.Page;
import com.priberix.gabridge.page.XMLView;

import java.util.List;

/**
 * What the category module offers the other modules: its page and views, the search history and
 * category cache, and the searchable businesses.
 */
public interface CategoryPageProvider {

    boolean isCategoryPage(Page page);

    XMLView createMenuView(Context context);

    XMLView createMainView(Context context);

    /** Lets the main view follow the category chosen in the menu. */
    void bindMenuToMain(XMLView main, XMLView menu);

    void notifyMainDataChanged(XMLView main);

    List<String> getSearchHistory();

    void saveSearchWord(String k);

    void clearCategoryCache();

    void reloadCategoryCache();

    SearchableBusiness getSearchableBusiness(int index);

    List<String> getCategoryNames();

    SearchableBusiness getSearchableBusinessAt(int i);

    /** Whether the event says the search words have been loaded anew. */
    boolean isSearchWordEvent(BaseEvent event);
}
