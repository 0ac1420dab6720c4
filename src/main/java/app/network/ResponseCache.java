/*
 * Holds one shared storeId and venderId, both starting empty; getInstance returns Holder.INSTANCE,
 * and clear resets both fields to empty strings rather than null.
 */
package app.network;

/**
 * 响应缓存的数据信息
 */
public class ResponseCache {

    public static class Holder {
        public static ResponseCache INSTANCE = new ResponseCache();

        public static ResponseCache getInstance() {
            return INSTANCE;
        }
    };

    public static ResponseCache getInstance() {
        return Holder.getInstance();
    }

    public String storeId = "";

    public String venderId = "";

    public void clear() {
        this.storeId = "";
        this.venderId = "";
    }
}
