package web;

import com.df.module.web.pages.CommonWebViewPage;
import com.df.module.web.pages.DFAccountCleanPage;

import app.module.PageProvider;
import app.module.PageRegistrar;

public class WebPageRegistrar extends PageRegistrar implements PageProvider {
    @Override
    public void registerPages() {
        // Both pages are registered the same way, with the flag false.
        registerPage(CommonWebViewPage.class, false);
        registerPage(DFAccountCleanPage.class, false);
    }
}
