/*
 * Registers the web module's three page classes, a common web view, an account clean page and a
 * scan page, each with a false flag.
 */
package web;

import com.df.module.web.pages.CommonWebViewPage;
import com.df.module.web.pages.DFAccountCleanPage;
import com.df.module.web.pages.DMScanPage;

import app.module.PageProvider;
import app.module.PageRegistrar;

public class WebPageRegistrar extends PageRegistrar implements PageProvider {
    @Override
    public void registerPages() {
        registerPage(CommonWebViewPage.class, false);
        registerPage(DFAccountCleanPage.class, false);
        registerPage(DMScanPage.class, false);
    }
}
