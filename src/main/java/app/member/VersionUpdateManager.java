/*
 * Asks the server whether a newer app version exists for the current version name and a
 * caller-given type. It keeps the last answer for later queries and, when an update exists, saves
 * its download path, shows a dot marker, notifies the caller and opens an update dialog that
 * cannot be dismissed.
 */
package app.member;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.mine.VersionInfo;
import com.df.framework.module.bean.mine.VersionInfoCheck;
import com.df.framework.network.http.ApiParam;
import com.df.module.mine.bean.req.VersionCheckParam;

import ads.DotManager;
import address2.AppStorage;
import app.config2.ApiEndpoints;
import app.language.VersionUpdateDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import config.AppConfigHolder;
import app.util.DensityUtils;

public class VersionUpdateManager {

    private VersionInfoCheck versionInfoCheck;
    /**
     * Set to true after the update dialog is shown; this class never sets it back to false.
     */
    public boolean dialogShowing;

    private static class VersionHolder {
        private static final VersionUpdateManager INSTANCE = new VersionUpdateManager();

        public static VersionUpdateManager getInstance() {
            return INSTANCE;
        }
    }

    public static VersionUpdateManager getInstance() {
        return VersionHolder.getInstance();
    }

    /**
     * The type is sent in the request and also passed to the dialog. The callback may be null, and
     * on success it gets a boolean result; errors go to its onError.
     */
    public void checkVersion(final int type, final boolean forceCheck, final boolean manualCheck, final UpdateCallback callback) {
        String currentVersion = config.AppConfig.versionName;

        ApiParam param = new VersionCheckParam(currentVersion, type);

        HttpRequestManager.getInstance().postObject(
                ApiEndpoints.VersionUrls.latestVersion, param.toJsonString(), VersionInfoCheck.class, new ApiCallback<VersionInfoCheck>() {
                    @Override
                    public void onSuccess(VersionInfoCheck check) {
                        // Overwritten on every successful reply, even a null one or one without an
                        // update, so later getters reflect the latest check.
                        versionInfoCheck = check;
                        // The Boolean is checked for null before it is unboxed. An update counts
                        // only if the flag is true and version info is present; anything else
                        // hides the dot and reports false.
                        if (check != null && check.getHasUpdate() != null && check.getHasUpdate() && check.getVersionInfo() != null) {
                            DotManager.getInstance().show(DotManager.DOT_F);
                            VersionInfo versionInfo = check.getVersionInfo();
                            AppStorage.setStringValue("sp_key_apk_download_path", versionInfo.getDownloadPath());

                            if (callback != null) {
                                // The caller hears about the update before the dialog is shown,
                                // and hears about it even when no valid activity is available for
                                // the dialog.
                                callback.onResult(true);
                            }
                            showUpdateDialog(type, versionInfo);
                        } else {
                            DotManager.getInstance().hide(DotManager.DOT_F);
                            if (callback != null) {
                                callback.onResult(false);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onLoading() {
                    }
                });
    }

    public VersionInfoCheck getVersionInfoCheck() {
        return versionInfoCheck;
    }

    /**
     * Answers from the last stored reply: it is false before any check succeeds or when the reply
     * has no version info.
     */
    public boolean isForcedUpdate() {
        if (versionInfoCheck != null && versionInfoCheck.getVersionInfo() != null) {
            return versionInfoCheck.getVersionInfo().getForcedUpdate();
        }
        return false;
    }

    private void showUpdateDialog(int type, VersionInfo versionInfo) {
        if (!DensityUtils.isContextValid(FrameworkConfig.getInstance().getFragmentActivity())) {
            return;
        }
        VersionUpdateDialog dialog = new VersionUpdateDialog(
                FrameworkConfig.getInstance().getFragmentActivity(), type, versionInfo);
        // Neither an outside touch nor the back key can close it, so the user must act through the
        // dialog itself.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialogShowing = true;
    }

    public interface UpdateCallback {
        void onResult(boolean hasUpdate);
        void onError(String errorCode, String errorMessage);
    }
}
