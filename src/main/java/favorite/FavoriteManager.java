package favorite;

import android.content.Context;

import com.df.framework.module.bean.mine.req.DelCollectionParams;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.network.http.BasePo;

import java.util.HashMap;
import java.util.Map;

import app.config2.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;

/**
 * Adds a ware to the user's favourites or takes it out of them.
 */
public class FavoriteManager {

    private static final FavoriteManager INSTANCE = new FavoriteManager();

    public static FavoriteManager instance() {
        return INSTANCE;
    }

    /**
     * favorite true adds skuId of storeId (shown as wareName) to the favourites, false deletes it;
     * callback hears the server's answer.
     */
    public void setFavorite(Context context, String addrId, String storeId, String skuId, String wareName,
                            boolean favorite, ApiCallback<BasePo> callback) {
        if (favorite) {
            Map<String, String> body = new HashMap<>();
            body.put("skuId", skuId);
            body.put("storeId", storeId);
            body.put("addrId", addrId);
            body.put("wareName", wareName);
            HttpRequestManager.getInstance().postObject(ApiUrls.Host.URL + "/favorite/addFav", body,
                    BasePo.class, callback);
        } else {
            HttpRequestManager.getInstance().postObject(ApiEndpoints.CollectUrls.deleteCollects,
                    new DelCollectionParams(skuId).toJsonString(), BasePo.class, callback);
        }
    }
}
