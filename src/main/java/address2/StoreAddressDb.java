/*
 * Keeps a LitePal table of StoreAddress rows that tie a logged-in user and a store to a saved
 * address held as JSON. saveStoreAddresses copies AddressManager's current address into a row for
 * every store when several stores exist. findLatestStoreAddress later reads back the newest row
 * for a user and store. The delete and update methods match rows by address id, POI id or store
 * id.
 */
package address2;

import address.AddressManager;
import android.content.ContentValues;
import android.text.TextUtils;

import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.StoreAddress;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.List;

import org.litepal.LitePal;

import app.UserSessionManager;
import app.text.JsonUtils;
import store.StoreManager;

/**
 * 用户和商店对应地址(登录情况下) 本地数据库存储，写本地数据库，一对多
 */
public class StoreAddressDb {
    public static final String TAG = "c";

    /**
     * delete by addressId
     */
    public static void deleteAddress(String addressId) {

        // Removes the rows for that address id in every store and for every user.
        int count = LitePal.deleteAll(StoreAddress.class, "addressId = ?", addressId);
        new StringBuilder().append("ss:").append(count);
    }

    /**
     * delete by storeId and addressId, or by storeId and poiId
     */
    public static void deleteStoreAddress(String storeId, String addressId, String poiId) {
        // A non-empty addressId takes precedence; poiId is used only when addressId is empty, and
        // when both are empty nothing is deleted.
        if(!TextUtils.isEmpty(addressId)){
            LitePal.deleteAll(StoreAddress.class, "storeId = ? and addressId = ?", storeId, addressId);
        }else {
            if(!TextUtils.isEmpty(poiId)) {
                LitePal.deleteAll(StoreAddress.class, "storeId = ? and poiId = ?", storeId, poiId);
            }
        }
    }

    public static void deleteAllStoreAddresses() {
        LitePal.deleteAll(StoreAddress.class);
    }

    /**
     * 查询 登录用户和商店 最新保存的地址
     */
    public static AddrBean findLatestStoreAddress(String userId, String storeId) {
        try {
            // Picks at most one row, the newest by the time column.
            List<StoreAddress> addressList = LitePal.where("userId = ? and storeId = ?", userId,
                    storeId).order("time desc").limit(1).find(StoreAddress.class);
            if (addressList != null && addressList.size() > 0) {
                StoreAddress sa = addressList.get(0);

                // 比较可用时间，只使用该时间之后保存的数据
                long availTime = new SimpleDateFormat("yyyy-MM-dd").parse("2016-06-01").getTime();
                new StringBuilder().append("avail_time:").append(availTime).append(", save_time:").append(sa.getTime());
                // A row saved at or before the cutoff time parsed above gives null; a parse or
                // query exception is caught and also gives null.
                if (sa.getTime() > availTime) {
                    return JsonUtils.fromJson(sa.getAddrBeanJsonStr(), AddrBean.class);
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 登录用户为每个商店保存当前选择的地址
     */
    public static void saveStoreAddresses() {
        AddrBean addrBean = AddressManager.getInstance().addrBean;
        UserInfoPo userInfoPo = UserSessionManager.getInstance().getUser().getUserInfo();
        // Nothing is saved without a user info object and a current address.
        if (userInfoPo == null || addrBean == null) {
            return;
        }
        // Fills a missing userId from the login id on the shared bean itself, so AddressManager's
        // field changes too.
        if (!TextUtils.isEmpty(addrBean.addressId) && TextUtils.isEmpty(addrBean.userId)) {
            addrBean.userId = userInfoPo.loginId;
        }
        List<StoreInfo> storeList = StoreManager.getInstance().getStoreList();

        // Rows are written only when the store manager reports several stores; with one store or
        // an empty list, nothing is stored.
        if (StoreManager.getInstance().hasMultipleStores()) {
            if (storeList != null && storeList.size() > 0) {
                for (StoreInfo store : storeList) {
                    saveStoreAddress(userInfoPo.loginId, store.storeId, addrBean);
                }
            }
        }
    }

    /**
     * 保存用户在某个商店的地址
     */
    public static void saveStoreAddress(String userId, String storeId, AddrBean addrBean) {
        Gson gson = new Gson();
        // Calling save on a new object inserts a new row, so repeated saves for the same user and
        // store add rows, and findLatestStoreAddress picks the newest of them.
        StoreAddress storeAddress = new StoreAddress(userId, storeId,
                addrBean.addressId, addrBean.poiId, gson.toJson(addrBean));
        storeAddress.save();
    }

    public static void updateAddrBeanJson(String addressId, String addrBeanJson) {
        ContentValues values = new ContentValues();
        values.put("addrBeanJsonStr", addrBeanJson);
        // Rewrites the JSON in every row with this address id, whatever its user or store.
        LitePal.updateAll(StoreAddress.class, values, "addressId = ?", addressId);
    }

}
