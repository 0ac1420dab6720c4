/*
 * Registers the category module with the runtime under the name "moduleCategory". On init, it
 * hands a new CategoryBridge to the search keyword manager. onDestroy does nothing.
 */
package app.category;

import app.category.bridge.CategoryBridge;
import app.module.ModuleRegistry;
import app.module.PageRegistrar;
import search.SearchKeywordManager;

import com.priberix.module.ModuleLifeCycle;
import com.priberix.run.GAServices;

/**
 * 分类模块
 */
public class CategoryModule extends PageRegistrar implements ModuleRegistry, ModuleLifeCycle {

    @Override
    public void onDestroy() {
    }

    @Override
    public void init() {
        // Each init call registers a fresh CategoryBridge instance.
        SearchKeywordManager.getInstance().registerBridge(new CategoryBridge());
    }

    @Override
    public void registerModule() {
        GAServices.registerModule("moduleCategory", this);
    }

}
