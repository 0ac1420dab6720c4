/*
 * Click handler for one coupon's claim button. It keeps that row's views, the coupon and the
 * dialog, and on click posts a claim request whose CouponGetCallback restyles those same views
 * from the reply.
 */
package app.search.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.network.http.ApiParam;
import com.df.module.category.bean.req.SearchCouponGetParam;
import com.df.module.category.bean.resp.CouponGetBean;

import app.net.HttpRequestManager;

import api.ApiEndpoints;

public class CouponGetClickListener implements View.OnClickListener {
    /**
     * The coupon's value block (valueContent in the dialog); the callback swaps its background
     * between gray and highlighted.
     */
    public final View itemView;
    public final TextView valueView;
    public final TextView descView;
    public final TextView limitView;
    public final TextView dateView;
    public final TextView goUseView;
    public final ImageView tagView;
    public final CouponInfoBean1 coupon;
    public final SearchCouponDialog dialog;


    public CouponGetClickListener(SearchCouponDialog dialog, CouponInfoBean1 coupon, View itemView, TextView valueView, TextView descView, TextView limitView, TextView dateView, TextView goUseView, ImageView tagView) {
        this.dialog = dialog;
        this.coupon = coupon;
        this.itemView = itemView;
        this.valueView = valueView;
        this.descView = descView;
        this.limitView = limitView;
        this.dateView = dateView;
        this.goUseView = goUseView;
        this.tagView = tagView;
    }

    @Override
    public void onClick(View v) {
        ApiParam param = new SearchCouponGetParam(coupon.taskId);
        // The request body is built from coupon.taskId alone; every click posts a new request, and
        // nothing here blocks a second tap while one is pending.
        HttpRequestManager.getInstance().postObject(ApiEndpoints.SearchCoupon.GET_COUPON, param.toJsonString(), CouponGetBean.class, new CouponGetCallback(this));
    }
}
