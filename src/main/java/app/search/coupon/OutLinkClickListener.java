/*
 * Opens the claim reply's outActivityLink through GANavigator, then closes the coupon dialog
 * reached through callback.clickListener.dialog.
 */
package app.search.coupon;

import android.view.View;

import com.df.module.category.bean.resp.CouponGetBean;
import com.priberix.garouter.navigator.GANavigator;

public class OutLinkClickListener implements View.OnClickListener {
    public final CouponGetCallback callback;
    public final CouponGetBean bean;

    public OutLinkClickListener(CouponGetCallback callback, CouponGetBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        GANavigator.getInstance().forward(bean.outActivityLink);
        // Dismissal comes after the forward call, so an exception from navigation leaves the
        // dialog open.
        callback.clickListener.dialog.dismiss();
    }
}
