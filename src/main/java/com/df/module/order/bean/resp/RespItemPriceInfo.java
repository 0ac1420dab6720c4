/*
 * Works out the payable label and the formatted amount for an order from a FrontOrderVO, all
 * inside the constructor. The getters only return what the constructor stored. A null order leaves
 * both values null.
 */
package com.df.module.order.bean.resp;

import android.content.Context;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.other.INoConfuse;
import com.df.module.order.R;

import app.text.StringHelper;

public class RespItemPriceInfo implements INoConfuse {
    private String orderPriceDescription;
    private String priceStr;
    private Context context;

    public RespItemPriceInfo(Context con, FrontOrderVO orderDetail) {
        if (orderDetail == null) {
            return;
        }
        context = con;
        getOrderItemPriceInfo(orderDetail);
    }

    private void getOrderItemPriceInfo(FrontOrderVO orderDetail) {
        String amount;
        orderPriceDescription = context.getString(R.string.total_amount_payable);

        // A blank versions value, or a numeric one of 1 or less, uses orderPrice. A non-numeric
        // versions value makes Integer.valueOf throw NumberFormatException.
        if (StringHelper.isBlank(orderDetail.versions) || Integer.valueOf(orderDetail.versions) <= 1) {
            amount = orderDetail.orderPrice;
        } else {
            // Higher versions use the size of the difference amount, and fall back to orderPrice
            // when it is zero.
            if (orderDetail.differenceAmount.doubleValue() == 0) {
                amount = orderDetail.orderPrice;
            } else if (orderDetail.differenceAmount.doubleValue() > 0) {
                amount = String.valueOf(orderDetail.differenceAmount);
            } else {
                // A negative difference is made positive with double arithmetic, so -250 becomes
                // the string "250.0" before formatting.
                amount = orderDetail.differenceAmount.doubleValue() * -1 + "";
            }
        }
        priceStr = StringHelper.formatCentsAsDollars(amount);
    }

    public String getOrderPriceDescription() {
        return orderPriceDescription;
    }

    public String getPriceStr() {
        return priceStr;
    }
}
