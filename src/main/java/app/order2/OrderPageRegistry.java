/*
 * Registers six order page classes through the inherited registerPage whenever registerPages is
 * called. They range from order details and order list to cancel, invoice and refunds, and each is
 * passed true as the second argument.
 */
package app.order2;

import app.module.PageRegistrar;
import app.module.PageRegistry;

import com.df.module.order.pages.DFOrderPage;
import com.df.module.order.pages.DMInvoicePage;
import com.df.module.order.pages.DMOrderDetailsPage;
import com.df.module.order.pages.DMOrderListPage;
import com.df.module.order.pages.OrderCancelPage;
import com.df.module.order.pages.RefundsWebPage;

public class OrderPageRegistry extends PageRegistrar implements PageRegistry {

    @Override
    public void registerPages() {
        registerPage(DMOrderDetailsPage.class, true);
        registerPage(DMOrderListPage.class, true);
        registerPage(DFOrderPage.class, true);
        registerPage(OrderCancelPage.class, true);
        registerPage(DMInvoicePage.class, true);
        registerPage(RefundsWebPage.class, true);
    }

}
