package loyalty;

import android.content.Context;

import com.df.framework.network.http.ApiUrls;

import app.network.ApiCallback;
import app.net.HttpRequestManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fetches the signed loyalty auth (content and signature) for the logged-in member; callers append
 * both to the loyalty page's URL.
 */
public class LoyaltyAuthHelper {

    public static final Companion Companion = new Companion();

    /** The signed auth the server hands out. */
    public static class AuthInfo {
        public String str;
        public String sign;

        public String getStr() {
            return str;
        }

        public String getSign() {
            return sign;
        }
    }

    public static final class Companion {

        /**
         * Calls onAuth with the server's auth; nothing is called when the request fails.
         */
        public void requestAuth(Context context, Function1<AuthInfo, Unit> onAuth) {
            HttpRequestManager.getInstance().postObject(ApiUrls.Host.BASE_URL + "/loyalty/auth", "{}", AuthInfo.class, new ApiCallback<AuthInfo>() {
                @Override
                public void onLoading() {
                }

                @Override
                public void onSuccess(AuthInfo info) {
                    if (info != null) {
                        onAuth.invoke(info);
                    }
                }

                @Override
                public void onError(String code, String message) {
                }
            });
        }
    }
}
