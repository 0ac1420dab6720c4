/*
 * Implements CategoryPageProvider for the category module. It recognises CategoryPageV1 pages,
 * builds the menu and main views, and forwards cache and search-history calls to CategoryCache.
 * The two views are created separately and only talk to each other after bindMenuToMain links
 * them, so a caller creates both and then binds them.
 */
package app.category.bridge;

import android.content.Context;

import com.df.framework.module.bean.category.SearchableBusiness;
import com.df.framework.module.event.BaseEvent;
import com.df.module.category.bean.resp.Classify2;
import com.df.module.category.bean.resp.Classify3;
import com.df.module.category.event.SearchWordEvent;
import com.df.module.category.pages.CategoryPageV1;
import com.df.module.category.views.CategoryPageMain;
import com.df.module.category.views.CategoryPageMenu;
import com.priberix.gabridge.page.Page;
import com.priberix.gabridge.page.XMLView;

import java.util.List;

import provider.CategoryPageProvider;
import cache.CategoryCache;

public class CategoryBridge implements CategoryPageProvider {
    @Override
    public boolean isCategoryPage(Page page) {
        return page != null && page instanceof CategoryPageV1;
    }

    @Override
    public XMLView createMenuView(Context context) {
        return new CategoryPageMenu(context);
    }

    @Override
    public XMLView createMainView(Context context) {
        return new CategoryPageMain(context);
    }

    @Override
    public void bindMenuToMain(XMLView main, XMLView menu) {
        // Wiring happens only when both views are the concrete category types. Any other pair is
        // left unbound without an error, and menu clicks would then change nothing in the main
        // view.
        if (menu instanceof CategoryPageMenu && main instanceof CategoryPageMain) {
            final CategoryPageMenu menuPage = (CategoryPageMenu) menu;
            final CategoryPageMain mainPage = (CategoryPageMain) main;

            // Level-2 and level-3 selections both go to loadNewMenu, with the Classify2 or
            // Classify3 item, its index and the native-category flag passed through unchanged.
            menuPage.setMenuChangedListener(new CategoryPageMenu.MenuChangedListener() {
                @Override
                public void onLevel2Changed(Classify2 pc2, int pc2Index, boolean isFromNativeCategory) {
                    mainPage.loadNewMenu(pc2, pc2Index, isFromNativeCategory);
                }

                @Override
                public void onLevel3Changed(Classify3 pc3, int pc3Index, boolean isFromNativeCategory) {
                    mainPage.loadNewMenu(pc3, pc3Index, isFromNativeCategory);
                }
            });
        }
    }

    @Override
    public void notifyMainDataChanged(XMLView main) {
        // Views of any other type are ignored, so calling this with a non-category view does
        // nothing.
        if (main instanceof CategoryPageMain) {
            ((CategoryPageMain) main).notifyDatasetChanged();
        }
    }

    /**
     * Category Cache
     */

    @Override
    public List<String> getSearchHistory() {
        // Each cache method fetches the instance through CategoryCache.getInstance() on every call
        // rather than holding it in a field.
        return CategoryCache.getInstance().getSearchHistory();
    }

    @Override
    public void saveSearchWord(String word) {
        CategoryCache.getInstance().saveSearchWord(word);
    }

    @Override
    public void clearCategoryCache() {
        CategoryCache.getInstance().clear();
    }

    @Override
    public void reloadCategoryCache() {
        CategoryCache.getInstance().reload();
    }

    @Override
    public SearchableBusiness getSearchableBusiness(int index) {
        return null;
    }

    @Override
    public List<String> getCategoryNames() {
        return CategoryCache.getInstance().getCategoryNames();
    }

    @Override
    public SearchableBusiness getSearchableBusinessAt(int i) {
        return null;
    }

    @Override
    public boolean isSearchWordEvent(BaseEvent event) {
        // Only SearchWordEvent and its subclasses count as search-word events; a null event yields
        // false.
        return event instanceof SearchWordEvent;
    }
}
