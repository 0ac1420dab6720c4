package session;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.mine.resp.UserInfoPo;

import java.util.List;

import address2.AppStorage;
import app.UserSessionManager;
import app.core.StoreInfoManager;

/**
 * The session of the signed-in user and the store serving them: who is signed in (refreshed on
 * login and logout), the store mode, and the business chosen from the last store business
 * response, which it hands on to {@link StoreInfoManager}.
 */
public class UserSession {

    private static final UserSession instance = new UserSession();

    /** The signed-in user as of the last refresh; null when signed out. */
    public UserInfoPo user;
    /** The store mode ("online" or "offline") as of the last refresh. */
    public String mode;
    /** The business chosen from the last store business response. */
    public BusinessInfo currentBusinessInfo;

    public static UserSession getInstance() {
        return instance;
    }

    /** Re-reads the signed-in user and the store mode, after a login or logout. */
    public void refresh() {
        user = UserSessionManager.getInstance().getUser().getUserInfo();
        mode = AppStorage.getStoreAppMode();
    }

    /** Forgets the signed-in user and the chosen business. */
    public void clear() {
        user = null;
        currentBusinessInfo = null;
    }

    public boolean isLoggedIn() {
        return UserSessionManager.getInstance().getUser().isLoggedIn();
    }

    /**
     * Takes a store business response that was just loaded.
     *
     * @param isStoreBusinessEvent whether the response answers a store business event (kept for
     *                             the callers' side; the response is applied the same way)
     */
    public void applyBusinessResp(StoreBusinessResp resp, boolean isStoreBusinessEvent) {
        StoreInfoManager.getInstance().applyBusinessResp(resp);
        currentBusinessInfo = StoreInfoManager.getInstance().currentBusiness;
    }

    /** Takes the cached store business response that stands in when the request failed. */
    public void applyCachedBusinessResp(StoreBusinessResp resp) {
        applyBusinessResp(resp, false);
    }

    public BusinessInfo getCurrentBusinessInfo() {
        return currentBusinessInfo;
    }

    /** The first business of the current store, or null. */
    public BusinessInfo getDefaultBusinessInfo() {
        StoreInfoManager store = StoreInfoManager.getInstance();
        List<BusinessInfo> businesses = store.currentStore == null ? null : store.currentStore.businessTypes;
        return businesses == null || businesses.isEmpty() ? null : businesses.get(0);
    }

    public String getStoreId() {
        return StoreInfoManager.getInstance().getStoreId();
    }

    public String getVenderId() {
        return StoreInfoManager.getInstance().getVenderId();
    }
}
