/*
 * Contract for a cart list row showing one store: it takes store data with header and position
 * flags, reports edit and check state, and switches its group-header background.
 */
package cart3;

import com.df.framework.module.bean.trade.cart.resp.RespCartStore;

/*
 * 店铺item接口
 */
public interface CartStoreItem {
    void setData(RespCartStore store, boolean isNeedShowHeader, int position, boolean flag);

    RespCartStore getData();

    boolean isEditable();

    boolean isChecked();

    // 设置组头背景  单个
    void setOnlyOneBg();
    // 设置组头背景
    void setFirstOneBg();
    // 设置组头背景
    void setLastOneBg();
    // 设置组头背景  默认
    void setNormalBg();
}
