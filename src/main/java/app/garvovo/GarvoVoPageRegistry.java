package app.garvovo;

import com.df.module.garvovo.page.GarvoVoPage;

import app.module.PageRegistrar;

/**
 * Registers the ware detail page under the name its links use, app://DMGarvoVoPage.
 */
public class GarvoVoPageRegistry extends PageRegistrar {

    @Override
    public void registerPages() {
        registerNamedPage("DMGarvoVoPage", GarvoVoPage.class, false);
    }
}
