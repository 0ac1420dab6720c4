package app.garvovo;

import com.df.module.garvovo.page.DMShoppingListPage;
import com.df.module.garvovo.page.GarvoVoPage;

import app.module.PageRegistrar;

/**
 * Registers the ware detail page under the name its links use, app://DMGarvoVoPage, and the
 * shopping list its quick dialog links to, app://DMShoppingListPage.
 */
public class GarvoVoPageRegistry extends PageRegistrar {

    @Override
    public void registerPages() {
        registerNamedPage("DMGarvoVoPage", GarvoVoPage.class, false);
        registerNamedPage("DMShoppingListPage", DMShoppingListPage.class, false);
    }
}
