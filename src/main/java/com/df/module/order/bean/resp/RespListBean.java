package com.df.module.order.bean.resp;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * One page of the order list, with the list's tab titles and the prompt to rate unrated orders.
 */
public class RespListBean implements INoConfuse {
    public List<FrontOrderVO> orderList;
    public boolean hasNextPage;
    public boolean orderListIsEmpty;
    public List<String> orderTabTitle;
    public String hasNoRateOrder;
    public boolean showComments;
}
