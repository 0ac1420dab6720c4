/*
 * Hooks the order module into the app: registerModule registers this object with GAServices under
 * moduleOrder, and init registers a RenlaVo on the BridgeManager singleton. onDestroy releases
 * nothing.
 */
package app.order2;

import app.bridge.BridgeManager;
import app.module.ModuleRegistry;
import app.module.PageRegistrar;

import com.priberix.module.ModuleLifeCycle;
import com.priberix.run.GAServices;

import renlavo.RenlaVo;

public class OrderModule extends PageRegistrar implements ModuleRegistry, ModuleLifeCycle {

    public static final String TAG = "c";

    @Override
    public void registerModule() {
        GAServices.registerModule("moduleOrder", this);
    }

    @Override
    public void init() {
        BridgeManager.getInstance().register(new RenlaVo());
    }

    @Override
    public void onDestroy() {

    }

}
