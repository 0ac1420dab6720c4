package sdk;

import android.app.Application;
import android.text.TextUtils;

import address2.AppStorage;
import app.analytics.FbPointManager;

/**
 * Finishes the analytics SDKs' set-up once the Facebook SDK is up (tenants other than the
 * restricted ones): the stored user, if any, is set as the analytics user with login status "yes",
 * otherwise the status is "no".
 */
public class SdkInitManager {

    private static final SdkInitManager instance = new SdkInitManager();

    public static SdkInitManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        String userId = AppStorage.getUserId();
        if (TextUtils.isEmpty(userId)) {
            FbPointManager.getInstance().setLoginStatus(FbPointManager.ParamKeys.NO);
        } else {
            FbPointManager.getInstance().setUserId(userId);
            FbPointManager.getInstance().setLoginStatus(FbPointManager.ParamKeys.YES);
        }
    }
}
