/*
 * Callback receiving the category tag bean that the user selects.
 */
package app.cms.callback;

import com.df.framework.module.bean.cms.CategoryListTagBean;

public interface CmsTagCallback {
	/**
	 * 标签选择
	 */
	void onTagSelected(CategoryListTagBean tagBean);
}
