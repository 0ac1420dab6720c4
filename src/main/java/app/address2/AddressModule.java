/*
 * Hooks the module into the app: init hands a new app.address.AddressModule to the AddressManager
 * singleton as its service, registerModule registers this object with GAServices under
 * "moduleAddress", and onDestroy does nothing.
 */
package app.address2;

import address.AddressManager;
import app.module.ModuleRegistry;
import app.module.PageRegistrar;
import com.priberix.module.ModuleLifeCycle;
import com.priberix.run.GAServices;

public class AddressModule extends PageRegistrar
        implements ModuleRegistry, ModuleLifeCycle {

    @Override
    public void init() {
        AddressManager.getInstance().setService(new app.address.AddressModule());
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void registerModule() {
        GAServices.registerModule("moduleAddress", this);
    }
}
