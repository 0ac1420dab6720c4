/*
 * Hooks the mine module into the app: registerModule files this object under "moduleMine", and
 * init installs a MineModuleBridge as the session user, then starts UserManager; onDestroy does
 * nothing.
 */
package app.mine;

import com.priberix.module.ModuleLifeCycle;
import com.priberix.run.GAServices;

import app.UserSessionManager;
import app.member.UserManager;
import app.module.ModuleRegistry;
import app.module.PageRegistrar;
import config.AppConfigHolder;
import zenlevo.MineModuleBridge;

public class MineModule extends PageRegistrar implements ModuleRegistry, ModuleLifeCycle
{

    @Override
    public void registerModule()
    {
        GAServices.registerModule("moduleMine",this);
    }

    @Override
    public void init()
    {
        UserSessionManager.getInstance().setUser(new MineModuleBridge());
        // The cart page view must be set in AppConfigHolder before init runs, because its context
        // is read here.
        UserManager.getInstance().init(AppConfigHolder.getInstance().getCartPageView().getContext());
    }

    @Override
    public void onDestroy()
    {

    }

}
