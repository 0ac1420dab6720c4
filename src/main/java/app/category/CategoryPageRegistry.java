/*
 * Registers the category module's pages through the inherited PageRegistrar helpers, all with the
 * boolean flag false. Two pages are registered under explicit names, "category" and
 * "promotionPage". The rest are registered by class alone, and they include a guide page taken
 * from the cms pages package.
 */
package app.category;

import com.df.module.category.pages.CategoryPageV1;
import com.df.module.category.pages.DMAddOnItemPage;
import com.df.module.category.pages.DMNearByCategoryPage;
import com.df.module.category.pages.DMPastPurchasePage;
import com.df.module.category.pages.DMPromotionPage;
import com.df.module.category.pages.DMSearchHistoryPage;
import com.df.module.category.pages.DMSimilarPage;
import com.df.module.category.pages.DMWareSearchPage;
import com.df.module.category.pages.guide.AutoDismissGuidePage;
import com.df.module.cms.pages.GuidePage;
import com.df.module.category.pages.promotion.NewDMAddOnItemPage;

import app.module.PageRegistrar;
import app.module.PageRegistrar2;

/**
 * 注册分类页面
 */
public class CategoryPageRegistry extends PageRegistrar implements PageRegistrar2 {

    @Override
    public void registerPages() {
        /* 分类首页 */
        registerNamedPage("category", CategoryPageV1.class, false);
        // From here the pages are registered by class only, with no name attached.
        registerPage(DMAddOnItemPage.class, false);
        registerPage(NewDMAddOnItemPage.class, false);
        registerPage(DMNearByCategoryPage.class, false);
        registerPage(DMSearchHistoryPage.class, false);
        registerPage(DMWareSearchPage.class, false);
        registerPage(AutoDismissGuidePage.class, false);
        // GuidePage comes from the cms module's package, not the category pages package.
        registerPage(GuidePage.class, false);
        registerPage(DMSimilarPage.class, false);
        registerPage(DMPastPurchasePage.class, false);
        // Registered by name, like the category home page above.
        registerNamedPage("promotionPage", DMPromotionPage.class, false);
    }
}
