package app.garvovo;

import com.df.module.garvovo.page.DMShoppingListPage;
import com.df.module.garvovo.page.DMWareEvaluationListPage;
import com.df.module.garvovo.page.GarvoVoPage;

import app.module.PageRegistrar;

/**
 * Registers the ware detail page under the name its links use, app://DMGarvoVoPage, and the
 * shopping list its quick dialog links to, app://DMShoppingListPage, and the ware's reviews its
 * review summary opens, app://DMWareEvaluationListPage.
 */
public class GarvoVoPageRegistry extends PageRegistrar {

    @Override
    public void registerPages() {
        registerNamedPage("DMGarvoVoPage", GarvoVoPage.class, false);
        registerNamedPage("DMShoppingListPage", DMShoppingListPage.class, false);
        registerNamedPage("DMWareEvaluationListPage", DMWareEvaluationListPage.class, false);
    }
}
