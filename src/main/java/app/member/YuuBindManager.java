/*
 * Links or unlinks an external member id for the current user, and drives the dialogs, toasts,
 * loading indicator and analytics events for both. Linking starts at checkBindThenShow, which logs
 * the user in if needed, then opens the member dialog, whose confirm sends the bind request.
 * Unlinking starts at showUnbindDialog, whose secondary button sends the unbind request. Both
 * requests go to one proxy URL, with headers naming the remote interface, method and parameter
 * class. One loadingDialog field is shared across both requests: it is shown from onLoading and
 * dismissed in every result callback.
 */
package app.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.df.framework.module.bean.mine.req.YuuMemberParam;
import com.df.framework.module.bean.mine.req.YuuMemberRequest;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.network.http.BasePo;
import com.priberix.garouter.navigator.GANavigator;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.UserSessionManager;
import analytics.Analytics;
import app.callback2.StringSuccessCallback;
import app.language.UnbindDialog;
import app.language.YuuMemberDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import config.AppConfigHolder;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import loading.LoadingDialog;

public final class YuuBindManager {

    /**
     * Static accessor object that mirrors getInstance, so callers can also use
     * YuuBindManager.Companion.getInstance().
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * The single loading indicator shared by the bind and unbind requests. It is replaced when not
     * showing and set to null on each dismissal.
     */
    private LoadingDialog loadingDialog;

    /**
     * The holder's one static INSTANCE owns the manager, so getInstance always returns the same
     * YuuBindManager, even though the public constructor allows extra ones.
     */
    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        public final YuuBindManager manager = new YuuBindManager();

        public final YuuBindManager getInstance() {
            return manager;
        }
    }

    @NotNull
    public static final YuuBindManager getInstance() {
        return SingletonHolder.INSTANCE.getInstance();
    }

    public YuuBindManager() {
    }

    private void dismissLoading() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
    }

    /**
     * The key depends on the direction. Concatenating with an empty string turns null into the
     * text "null". Example: ("0", null, true) gives {"Link result"="0", "Fail reason"="null"}.
     */
    private HashMap<String, String> buildResultMap(String result, String failReason, boolean link) {
        HashMap<String, String> param = new HashMap();
        if (link) {
            param.put("Link result", result);
        } else {
            param.put("Unlink result", result);
        }

        param.put("Fail reason", "" + failReason);

        return param;
    }

    /**
     * Tenant id must be a decimal number, and memberId must be one too when it is not null,
     * because parseLong throws before any request is sent. A null memberId sends a null other id,
     * and the bind type is always 1.
     */
    private void bindThirdUser(final Context context, final StringSuccessCallback callback, final YuuMemberDialog dialog, final String memberId) {
        String platformId = UserSessionManager.getInstance().getUser().getUserId();
        String tenantId = config.AppConfig.tenantId;
        Long tenantIdValue = Long.parseLong(tenantId);
        Long bindType = 1L;
        Long otherId = null;
        if (memberId != null) {
            otherId = Long.parseLong(memberId);
        }
        YuuMemberRequest data = new YuuMemberRequest(platformId, tenantIdValue, bindType, otherId);

        ApiParam param = new YuuMemberParam(data);

        // These headers tell the proxy endpoint which remote interface, method and request class
        // to call.
        Map<String, String> headers = new HashMap<>();
        headers.put("interface-class", "com.priberix.member.platform.ThirdUserRelationRemoteService");
        headers.put("method", "bindThirdUserRelation");
        headers.put("param-class", "com.priberix.member.platform.vo.thirdUserRelation.ThirdUserRelationBindRequest");

        HttpRequestManager.getInstance().postWithHeaders(
                headers, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, param.toJsonString(), BasePo.class,
                new ApiCallback<BasePo>() {
                    // The error message is shown as a toast and recorded as a failed link ("0")
                    // together with the same message.
                    public void onError(@Nullable String errorCode, @Nullable String errorMsg) {
                        dismissLoading();
                        CommonToast.showNormal(context, errorMsg, Toast.LENGTH_SHORT);
                        HashMap param = buildResultMap("0", errorMsg, true);
                        Analytics.trackEvent("", "Link SG yuu ID button", "Link SG yuu ID button", param);
                    }

                    public void onSuccess(@Nullable BasePo data) {
                        dismissLoading();
                        // The linked id is stored on the user before the dialog closes and before
                        // the callback receives that id, so the callback sees the updated user.
                        UserSessionManager.getInstance().getUser().setYuuMemberId(memberId);
                        dialog.dismiss();
                        CommonToast.showNormal(context, "Link successfully", Toast.LENGTH_SHORT);
                        callback.onSuccess(memberId);

                        Analytics.trackEvent("", "Link SG yuu ID button", "Link SG yuu ID button", buildResultMap("1", "", true));
                    }

                    public void onLoading() {
                        showLoading(context);
                    }
                });
    }

    /**
     * Sends the same user and tenant fields as binding, but with a null other id, so only the
     * current user's link is identified. Tenant id must parse as a long.
     */
    public final void unbindThirdUser(final Context context, final StringSuccessCallback callback, final UnbindDialog unbindDialog) {
        String platformId = UserSessionManager.getInstance().getUser().getUserId();
        String tenantId = config.AppConfig.tenantId;
        Long tenantIdValue = Long.parseLong(tenantId);
        Long bindType = 1L;
        Long otherId = null;
        YuuMemberRequest data = new YuuMemberRequest(platformId, tenantIdValue, bindType, otherId);

        ApiParam param = new YuuMemberParam(data);

        Map<String, String> headers = new HashMap<>();
        headers.put("interface-class", "com.priberix.member.platform.ThirdUserRelationRemoteService");
        headers.put("method", "unBindThirdUserRelation");
        headers.put("param-class", "com.priberix.member.platform.vo.thirdUserRelation.ThirdUserRelationUnBindRequest");

        HttpRequestManager.getInstance().postWithHeaders(
                headers, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, param.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
                    public void onSuccess(@Nullable BasePo data) {
                        dismissLoading();
                        UserSessionManager.getInstance().getUser().setYuuMemberId("");
                        unbindDialog.dismiss();
                        callback.onSuccess("");
                        CommonToast.showNormal(context, "Unlink successfully", Toast.LENGTH_SHORT);

                        Analytics.trackEvent("", "Unlink SG yuu ID button", "Unlink SG yuu ID button", buildResultMap("1", "", false));
                    }

                    public void onError(@Nullable String errorCode, @Nullable String errorMsg) {
                        dismissLoading();
                        // Error code "6602" takes the same path as success: the stored id is
                        // cleared, the dialog closes and the callback gets an empty string.
                        if (errorCode != null && errorCode.equals("6602")) {
                            UserSessionManager.getInstance().getUser().setYuuMemberId("");
                            unbindDialog.dismiss();
                            callback.onSuccess("");
                            CommonToast.showNormal(context, "Unlink successfully", Toast.LENGTH_SHORT);
                        } else {
                            CommonToast.showNormal(context, errorMsg, Toast.LENGTH_SHORT);
                        }

                        // Analytics records a failure ("0") for every error, including the "6602"
                        // case that the user sees as success.
                        Analytics.trackEvent("", "Unlink SG yuu ID button", "Unlink SG yuu ID button", buildResultMap("0", errorMsg, false));
                    }

                    public void onLoading() {
                        showLoading(context);
                    }
                });
    }

    private void showMemberDialog(final Context context, final StringSuccessCallback callback) {
        final YuuMemberDialog anfieldMemberDialog = new YuuMemberDialog(context);
        final YuuBindManager self = this;
        // Each confirm sends a bind request with the entered id; the member dialog closes only
        // when binding succeeds.
        anfieldMemberDialog.setOnConfirmListener(memberId -> self.bindThirdUser(context, callback, anfieldMemberDialog, memberId));
        anfieldMemberDialog.show();
    }

    public final void showUnbindDialog(final Context context, final StringSuccessCallback callback) {
        final UnbindDialog unbindDialog = new UnbindDialog(context);
        // The primary button only closes the dialog; the secondary button below starts the unbind
        // request.
        unbindDialog.setPrimaryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unbindDialog.dismiss();
            }
        });
        final YuuBindManager self = this;
        unbindDialog.setSecondaryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                self.unbindThirdUser(context, callback, unbindDialog);
            }
        });
        unbindDialog.show();
    }

    private void showLoading(Context context) {
        showLoadingDialog(true, context);
    }

    private void showLoadingDialog(boolean cancelable, Context context) {
        if (!DensityUtils.isContextValid(context)) {
            return;
        }
        // A new dialog is built only when none is showing. If one is already showing, the method
        // returns, so repeated onLoading calls never stack indicators.
        if (this.loadingDialog == null || !this.loadingDialog.isShowing()) {
            // Created with the current valid context unless a dialog is already showing.
            this.loadingDialog = new LoadingDialog(context);
        }
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            return;
        }
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.show();
        }
    }

    /**
     * A logged-in user gets the member dialog at once; otherwise binding waits for the login
     * result.
     */
    public final void checkBindThenShow(final Context context, final StringSuccessCallback callback) {
        if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
            showMemberDialog(context, callback);
        } else {
            final YuuBindManager self = this;
            // After a successful login, offer binding only if no member id is linked yet
            UserSessionManager.getInstance().getUser().login(GANavigator.getInstance(), true,
                    result -> {
                        // The login result is a string map; only an "isSuccess" value of exactly
                        // "true" counts as success.
                        if (result.containsKey("isSuccess") && "true".equals(result.get("isSuccess"))
                                && TextUtils.isEmpty(UserSessionManager.getInstance().getUser().getYuuMemberId())) {
                            self.showMemberDialog(context, callback);
                        }
                    });
        }
    }

    /**
     * Kept as an instance with one method that delegates to the static getInstance, so both access
     * styles return the same manager.
     */
    public static final class Companion {
        public Companion() {}

        @NotNull
        public final YuuBindManager getInstance() {
            return YuuBindManager.getInstance();
        }
    }

}
