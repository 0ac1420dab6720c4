/*
 * Plain holder for one order's product or products, ids, quantity, status, price, time and string
 * extras. The boxed Long and Integer fields can be null, while the primitive ones default to 0.
 */
package app.model2;

import java.util.HashMap;
import java.util.List;

public class OrderDetail {
    public ProductInfo product;
    public List<ProductInfo> products;
    public String orderNo;
    public Long orderId;
    public Long parentId;
    public int quantity;
    public Integer status;
    public boolean selected;
    public long createTime;
    public long totalPrice;
    public String remark;
    public HashMap<String,String> extras;
    public List<ProductInfo> subItems;
}
