package app.pay;

import app.module.PageRegistrar;
import app.module.PageRegistry;

import com.df.module.pay.pages.DMOrderPayPage;
import com.df.module.pay.pages.DMPaymentResultPage;
import com.df.module.pay.payway.cyber.page.DFCyberPayBindPage;
import com.df.module.pay.payway.mpgs.page.DFBindCardInfoPage;
import com.df.module.pay.payway.mpgs.page.DFBindCardVerifyPage;

/**
 * Registers the pay pages: the cashier, the payment result and the card pages (card gateway
 * bind and 3-D Secure verify, CyberSource bind).
 */
public class PayPageRegistry extends PageRegistrar implements PageRegistry {

    @Override
    public void registerPages() {
        registerPage(DMOrderPayPage.class, true);
        registerPage(DMPaymentResultPage.class, true);
        registerPage(DFBindCardInfoPage.class, true);
        registerPage(DFBindCardVerifyPage.class, true);
        registerPage(DFCyberPayBindPage.class, true);
    }
}
