/*
 * Base row for the order list. bindData casts the item to FrontOrderVO, records the row position
 * and hands the order to the subclass's bindOrder together with timeData, which setTimeData must
 * have set beforehand. Loading-dialog requests are posted as EventBus events instead of being
 * shown directly.
 */
package com.df.module.order.view.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.order.OrderSpinnerPopup;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.order.event.OrderListPageDismissLoadingDialog;
import com.df.module.order.event.OrderListPageShowLoadingDialog;

import org.greenrobot.eventbus.EventBus;

import app.util.DensityUtils;

/**
 * @see OrderGoodsItem
 */
public abstract class BaseOrderListItem extends BaseHolderView {

    public int position;
    public long timeData;

    public BaseOrderListItem(Context context) {
        super(context);
    }

    /**
     * 显示Loading窗体
     **/
    public void showLoadingDialog() {
        EventBus.getDefault().post(new OrderListPageShowLoadingDialog());
    }

    /**
     * 关闭Loading窗体
     **/
    public void dismissLoadingDialog() {
        EventBus.getDefault().post(new OrderListPageDismissLoadingDialog());
    }

    /**
     * 显示按钮价格箭头指向
     * arrowWidth 箭头的宽度，用来确定位置
     */
    public void showPopupAbove(OrderSpinnerPopup popup, int arrowWidth, int popWidth, View anchorView) {
        // The popup is shifted so its centre sits arrowWidth/2 right of the anchor's left edge:
        // anchor x 100, arrowWidth 40 and popWidth 200 give 100 + 20 - 100 = 20. The y value
        // subtracts the status bar height and the anchor's bottom within its parent from its
        // screen y.
        popup.expandArrow();
        int[] location = DensityUtils.getViewLocation(anchorView);
        popup.showAtLocation(anchorView, Gravity.START | Gravity.TOP, location[0] + arrowWidth / 2 - popWidth / 2,
                location[1] - DensityUtils.getStatusBarHeight(getContext()) - anchorView.getBottom());
    }

    public void showPopupBelow(OrderSpinnerPopup popup, int arrowWidth, int popWidth, View anchorView) {
        popup.collapseArrow();
        // Uses the same horizontal centring as showPopupAbove, relative to the anchor, with no
        // vertical offset, so the popup opens directly below it.
        popup.showAsDropDown(anchorView, +arrowWidth / 2 - popWidth / 2, 0);
    }

    public abstract void bindOrder(FrontOrderVO item, long timeData);

    @Override
    public void bindData(BasePo po, int position) {
        FrontOrderVO item = (FrontOrderVO) po;
        this.position = position;
        bindOrder(item, timeData);
    }

    public void setTimeData(long timeData) {
        this.timeData = timeData;
    }

}
