/*
 * Receives a cart key-value result and a flag for showing it.
 */
package cart;

import com.df.module.trade.bean.resp.RespKV;

public interface CartKeyValueListener {
    void onKeyValueResult(boolean isVisible, RespKV keyValue);
}
