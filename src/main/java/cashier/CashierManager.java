package cashier;

import app.pay.CashierPayManager;

/**
 * The checkout's way to the cashier: pays an order in place through the cashier's pay manager.
 */
public class CashierManager {

    private static final CashierManager INSTANCE = new CashierManager();

    public static CashierManager getInstance() {
        return INSTANCE;
    }

    public CashierPayManager getPayManager() {
        return CashierPayManager.getInstance();
    }
}
