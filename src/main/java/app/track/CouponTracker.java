/*
 * Reports coupon clicks under "app_coupon", taking the context from the page, so the page must not
 * be null; each trackCouponClick sends click_flag and coupon_id.
 */
package app.track;

import com.df.framework.BasePage;

public class CouponTracker extends BaseTracker {

    public CouponTracker(BasePage page) {
        super(page.getContext(), page);
        event.scene = "app_coupon";
    }

    public void trackCouponClick(String name, String remindId) {
        event.event = "coupon_click";
        event.extras.put("click_flag", name);
        event.extras.put("coupon_id", remindId);
        report();
    }
}
