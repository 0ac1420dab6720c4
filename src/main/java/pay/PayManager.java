package pay;

import com.df.framework.AppConfig;
import com.df.module.pay.payway.cyber.page.DFCyberPayBindPage;
import com.df.module.pay.payway.mpgs.page.DFBindCardInfoPage;

/**
 * The card payment service of the current tenant: CyberSource (pay way 900) for SG, the
 * Mastercard gateway (pay way 800) for the others. The card wallet lists, binds and unbinds
 * cards through it.
 */
public class PayManager {

    private static final PayManager INSTANCE = new PayManager();

    private final PayService payService = new PayService();

    public static PayManager get() {
        return INSTANCE;
    }

    public PayService getPayService() {
        return payService;
    }

    /**
     * The card pay way of the tenant and its add-card pages.
     */
    public static class PayService {

        public int getPayWay() {
            return AppConfig.isSgTenant() ? 900 : 800;
        }

        /** Opens the Mastercard gateway's page that binds a new card from the account. */
        public void startAddCard() {
            DFBindCardInfoPage.actionPageOnlyBind();
        }

        /** Opens CyberSource's bind page; it checks the bind against the cards held before. */
        public void startBindCard(int cardCount) {
            DFCyberPayBindPage.actionPageOnlyBind(cardCount);
        }
    }
}
