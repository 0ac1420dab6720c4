package app.cms;

import app.module.PageRegistrar;

import com.df.module.cms.pages.DMDetailOfActivity;
import com.df.module.cms.pages.DMDetailOfSubject;
import com.df.module.cms.pages.StartVideoPage;
import com.df.module.cms.pages.home.DMThemeRecommendPage;
import com.df.module.cms.pages.home.EComHomePage;
import com.df.module.cms.pages.home.HomePage;
import com.df.module.cms.pages.member.DMBrandDetailPage;

/**
 * Registers the home (CMS) pages: the home tab (app://home), the e-commerce home
 * (app://ecomHome), the theme, brand, subject and promotion pages and the start video.
 */
public class CmsPageRegistry extends PageRegistrar {

    @Override
    public void registerPages() {
        registerNamedPage("home", HomePage.class, false);
        registerNamedPage("ecomHome", EComHomePage.class, false);
        registerPage(DMThemeRecommendPage.class, false);
        registerPage(DMBrandDetailPage.class, false);
        registerPage(DMDetailOfSubject.class, false);
        registerPage(DMDetailOfActivity.class, false);
        registerPage(StartVideoPage.class, false);
    }
}
