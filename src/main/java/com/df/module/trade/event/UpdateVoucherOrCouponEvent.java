package com.df.module.trade.event;

import com.df.framework.module.event.BaseEvent;

// 更新代金券或卡券
public class UpdateVoucherOrCouponEvent extends BaseEvent {

}
