package cache;

import com.df.framework.module.bean.order.OrderBtnInfoVO;
import com.df.module.order.bean.resp.RespListRefreshItemBean;

/**
 * What the order list needs to refresh after an order was opened or acted on: the button last
 * tapped and the row it was tapped on.
 */
public class OrderRefreshCache {
    public static OrderBtnInfoVO clickedBtnInfo;
    public static RespListRefreshItemBean refreshItemBean;
}
