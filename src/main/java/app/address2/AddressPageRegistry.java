/*
 * Lists this module's pages for registration: registerPages passes six page classes to the
 * inherited registerPage. The create and manage pages get true, and the map, select, search and
 * phone-area pages get false. What that flag does is decided by registerPage, and the calls run in
 * the order written.
 */
package app.address2;

import app.module.PageRegistrar;
import app.module.PageRegistrar2;
import com.df.module.address.pages.AddressCreatePage;
import com.df.module.address.pages.DMAddressManagePage;
import com.df.module.address.pages.HomeMapPage;
import com.df.module.address.pages.HomeSearchAddressPage;
import com.df.module.address.pages.HomeSelectAddressPage;
import com.df.module.address.pages.PhoneAreaPage;

public class AddressPageRegistry extends PageRegistrar implements PageRegistrar2 {
    @Override
    public void registerPages() {
        registerPage(AddressCreatePage.class, true);
        registerPage(DMAddressManagePage.class, true);
        registerPage(HomeMapPage.class, false);
        registerPage(HomeSelectAddressPage.class, false);
        registerPage(HomeSearchAddressPage.class, false);
        registerPage(PhoneAreaPage.class, false);
    }
}
