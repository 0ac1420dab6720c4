package delivery;

import com.df.framework.module.bean.cms.DeliveryInfo;

/**
 * One store's delivery terms as the store-tag request returns them: the store and its delivery
 * info (free-delivery amount and text), which the free-shipping progress bars read.
 */
public class CartItem {
    public String storeId;
    public DeliveryInfo deliveryInfo;
}
