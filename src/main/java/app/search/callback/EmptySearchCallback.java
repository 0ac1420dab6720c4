package app.search.callback;

import android.content.Context;

import com.df.framework.module.bean.category.SearchableBusiness;
import com.df.framework.module.event.BaseEvent;
import com.priberix.gabridge.page.Page;
import com.priberix.gabridge.page.XMLView;

import java.util.List;

import provider.CategoryPageProvider;

/**
 * No-op provider: it handles no page or event and returns null for views, businesses and text
 * lists, so callers get null from every getter.
 */
public class EmptySearchCallback implements CategoryPageProvider {
	@Override
	public XMLView createView(Context context) {
		return null;
	}

	@Override
	public void init() {

	}

	@Override
	public boolean handlesPage(Page page) {
		return false;
	}

	@Override
	public boolean handleEvent(BaseEvent baseEvent) {
		return false;
	}

	@Override
	public SearchableBusiness findBusiness(int i) {
		return null;
	}

	@Override
	public SearchableBusiness getBusiness(int i) {
		return null;
	}

	@Override
	public void bindViews(XMLView xmlView, XMLView xmlView1) {

	}

	@Override
	public void search(String s) {

	}

	@Override
	public void release() {

	}

	@Override
	public List<String> getPrimaryTexts() {
		return null;
	}

	@Override
	public List<String> getSecondaryTexts() {
		return null;
	}

	@Override
	public void bindView(XMLView xmlView) {

	}

	@Override
	public XMLView createSecondaryView(Context context) {
		return null;
	}
}
