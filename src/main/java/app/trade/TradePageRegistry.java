package app.trade;

import com.df.module.trade.pages.CartPickUpEditUserPage;
import com.df.module.trade.pages.CouponSelectPage;
import com.df.module.trade.pages.DFCheckCouponPage;
import com.df.module.trade.pages.DFCheckVoucherCouponPage;
import com.df.module.trade.pages.DFCheckVoucherPage;
import com.df.module.trade.pages.DMOrderConfirmPage2;
import com.df.module.trade.pages.DMShopcartPage;
import com.df.module.trade.pages.OrderInvoicePage;

import app.module.PageRegistrar;

/**
 * Registers the trade pages: the cart (also as app://shopcart), checkout, its invoice page, the
 * pickup contact page and the coupon and voucher pickers.
 */
public class TradePageRegistry extends PageRegistrar {

    @Override
    public void registerPages() {
        registerNamedPage("shopcart", DMShopcartPage.class, false);
        registerPage(DMShopcartPage.class, false);
        registerPage(DMOrderConfirmPage2.class, false);
        registerPage(OrderInvoicePage.class, false);
        registerPage(CartPickUpEditUserPage.class, false);
        registerPage(CouponSelectPage.class, false);
        registerPage(DFCheckCouponPage.class, false);
        registerPage(DFCheckVoucherCouponPage.class, false);
        registerPage(DFCheckVoucherPage.class, false);
    }
}
