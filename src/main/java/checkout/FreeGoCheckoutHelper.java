package checkout;

import com.priberix.garouter.navigator.GANavigator;

/**
 * Starts the scan-and-go (FreeGo) checkout: it opens the scanner on the given navigator.
 */
public class FreeGoCheckoutHelper {

    private static final FreeGoCheckoutHelper INSTANCE = new FreeGoCheckoutHelper();

    public static FreeGoCheckoutHelper getInstance() {
        return INSTANCE;
    }

    public void startCheckout(GANavigator navigator) {
        navigator.forward("app://DMScanPage");
    }
}
