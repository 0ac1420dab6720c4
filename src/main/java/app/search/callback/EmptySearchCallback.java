/*
 * Serves as a do-nothing category page provider. Each method either returns null or false, or has
 * an empty body. Callers therefore receive no views, no searchable business entries, no search
 * history and no category names, and saving or clearing caches has no effect.
 */
package app.search.callback;

import android.content.Context;

import com.df.framework.module.bean.category.SearchableBusiness;
import com.df.framework.module.event.BaseEvent;
import com.priberix.gabridge.page.Page;
import com.priberix.gabridge.page.XMLView;

import java.util.List;

import provider.CategoryPageProvider;

public class EmptySearchCallback implements CategoryPageProvider {
	@Override
	public XMLView createMenuView(Context context) {
		return null;
	}

	@Override
	public void reloadCategoryCache() {

	}

	@Override
	public boolean isCategoryPage(Page page) {
		return false;
	}

	@Override
	public boolean isSearchWordEvent(BaseEvent baseEvent) {
		return false;
	}

	@Override
	public SearchableBusiness getSearchableBusiness(int index) {
		return null;
	}

	@Override
	public SearchableBusiness getSearchableBusinessAt(int index) {
		return null;
	}

	@Override
	public void bindMenuToMain(XMLView main, XMLView menu) {

	}

	@Override
	public void saveSearchWord(String word) {

	}

	@Override
	public void clearCategoryCache() {

	}

	/**
	 * Returns null rather than an empty list, so a caller that iterates the result needs a null
	 * check first; the same holds for getCategoryNames.
	 */
	@Override
	public List<String> getSearchHistory() {
		return null;
	}

	@Override
	public List<String> getCategoryNames() {
		return null;
	}

	@Override
	public void notifyMainDataChanged(XMLView main) {

	}

	@Override
	public XMLView createMainView(Context context) {
		return null;
	}
}
