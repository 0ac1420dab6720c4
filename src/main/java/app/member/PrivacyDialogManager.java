/*
 * Shows the privacy agreement dialog and asks the user to agree again whenever the server offers a
 * privacy version newer than the one stored as agreed. requestPrivacyInfo fetches the terms,
 * stores them in privacyInfo and persists them as JSON, then opens the agreement dialog if the
 * version is newer. Declining walks through a second alert and then a third. Each alert's positive
 * button reopens the agreement; the third alert's cancel finishes the activity and ends the
 * process. Agreeing stores the numeric version, so the same version does not prompt again.
 */
package app.member;

import android.view.View;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.event.mine.AdEvent;
import com.df.module.mine.bean.req.UserPrivacyParams;
import com.df.module.mine.bean.resp.CheckUserPrivacyResponsePo;
import com.google.gson.Gson;

import address2.AppPrefs;
import address2.AppStorage;
import app.config2.ApiEndpoints;
import app.language.PrivacyAgreementDialog;
import app.language.PrivacyCancelDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import config.AppConfigHolder;
import app.util.DensityUtils;
import org.greenrobot.eventbus.EventBus;

public class PrivacyDialogManager {

    /**
     * Last response that carried a version. It stays null until the first such fetch succeeds, and
     * the alert and agree handlers read its fields.
     */
    private CheckUserPrivacyResponsePo privacyInfo;
    /**
     * Current agreement dialog. Only dismissDialog clears it, and showDialog uses its presence to
     * choose between reshowing it and fetching again.
     */
    private PrivacyAgreementDialog dialog;
    /**
     * Set to true only by the agree handler and never reset here, so it reports agreement made
     * during this process.
     */
    private boolean agreed = false;
    public static final int REQUEST_TIMEOUT_MS = 2000;

    /**
     * The instance is created when this holder class is first initialized, which the JVM does
     * once, so every getInstance call returns the same manager.
     */
    private static final class PrivacyHolder {
        private static final PrivacyDialogManager INSTANCE = new PrivacyDialogManager();

        public static PrivacyDialogManager getInstance() {
            return INSTANCE;
        }
    }

    public static final PrivacyDialogManager getInstance() {
        return PrivacyHolder.getInstance();
    }

    /**
     * Errors are ignored, and a response with no version leaves earlier info in place. A
     * successful response is stored and opens the dialog when its version is newer than the
     * agreed one.
     */
    public void requestPrivacyInfo() {
        final PrivacyDialogManager self = this;
        UserPrivacyParams param = new UserPrivacyParams();

        HttpRequestManager.getInstance().requestWithRetry(
                ApiEndpoints.ConfigUrls.commonSetting, param.toJsonString(), CheckUserPrivacyResponsePo.class,
                new ApiCallback<CheckUserPrivacyResponsePo>() {
                    @Override
                    public void onSuccess(CheckUserPrivacyResponsePo po) {
                        if (po == null || po.version == null) {
                            return;
                        }
                        int agreedVersion = AppPrefs.getUserPrivacyVersion();
                        boolean newer = false;
                        try {
                            // Example: with agreed version 3, a server version "4" opens the
                            // dialog, while "3" does not. A non-numeric value such as "v4" throws,
                            // is caught, and leaves newer false.
                            newer = Integer.parseInt(po.version) > agreedVersion;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The info is stored and saved even when it is not newer, so later alerts
                        // and the agree handler read the latest terms.
                        self.privacyInfo = po;
                        self.savePrivacyInfo();
                        if (newer) {
                            self.showPrivacyDialog();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                    }

                    @Override
                    public void onLoading() {
                    }
                }, REQUEST_TIMEOUT_MS, 0);
    }

    public void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            // Clearing the field makes the next showDialog fetch again instead of reshowing this
            // instance.
            this.dialog = null;
        }
    }

    public boolean isAgreed() {
        return this.agreed;
    }

    /**
     * If the dialog or the info is missing, this starts a fetch, whose answer opens the dialog
     * when a newer version awaits agreement.
     */
    public void showDialog() {
        if (this.dialog == null || this.privacyInfo == null) {
            this.requestPrivacyInfo();
        } else {
            if (!this.dialog.isShowing()) {
                this.dialog.show();
            }
        }
    }

    private void savePrivacyInfo() {
        String jsonInfo = new Gson().toJson(this.privacyInfo);
        AppStorage.setStringValue("user_privacy_info", jsonInfo);
    }

    private void showThirdAlert() {
        // Without a live activity there is nothing to attach the dialog to, so the alert is
        // skipped silently.
        if (!DensityUtils.isContextValid(FrameworkConfig.getInstance().getFragmentActivity())) {
            return;
        }
        final PrivacyCancelDialog cancelDialog = new PrivacyCancelDialog(
                FrameworkConfig.getInstance().getFragmentActivity());
        cancelDialog.setAlert(this.privacyInfo.thirdAlert);
        // Continuing returns to the agreement: the existing dialog is reshown, or a new one is
        // built if it was cleared.
        cancelDialog.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
                if (PrivacyDialogManager.this.dialog != null) {
                    PrivacyDialogManager.this.dialog.show();
                } else {
                    PrivacyDialogManager.this.showPrivacyDialog();
                }
            }
        });
        cancelDialog.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
                // Refusing at the last alert finishes the current activity and then terminates the
                // process, so the app cannot be used without agreeing.
                if (FrameworkConfig.getInstance().getFragmentActivity() != null) {
                    FrameworkConfig.getInstance().getFragmentActivity().finish();
                }
                System.exit(0);
            }
        });
        cancelDialog.show();
    }

    private void showSecondAlert() {
        if (!DensityUtils.isContextValid(FrameworkConfig.getInstance().getFragmentActivity())) {
            return;
        }
        final PrivacyCancelDialog secondDialog = new PrivacyCancelDialog(
                FrameworkConfig.getInstance().getFragmentActivity());
        secondDialog.setAlert(privacyInfo.secondAlert);
        secondDialog.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondDialog.dismiss();
                if (PrivacyDialogManager.this.dialog != null) {
                    PrivacyDialogManager.this.dialog.show();
                } else {
                    PrivacyDialogManager.this.showPrivacyDialog();
                }
            }
        });
        secondDialog.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondDialog.dismiss();
                // Refusing again moves on to the final alert instead of closing the app right
                // away.
                PrivacyDialogManager.this.showThirdAlert();
            }
        });
        secondDialog.show();
    }

    private void showPrivacyDialog() {
        if (!DensityUtils.isContextValid(FrameworkConfig.getInstance().getFragmentActivity())) {
            return;
        }
        // A true result skips the dialog.
        boolean skip = AppConfigHolder.getInstance().getCartPageView()
                .isActivityAlive(FrameworkConfig.getInstance().getFragmentActivity());
        if (skip) {
            return;
        }
        final PrivacyDialogManager self = this;
        this.dialog = new PrivacyAgreementDialog(FrameworkConfig.getInstance().getFragmentActivity());
        this.dialog.setOnActionListener(new PrivacyAgreementDialog.OnActionListener() {
            @Override
            public void onAgree() {
                EventBus.getDefault().post(new AdEvent(4001));
                // A stored version of -1 is treated as the first agreement, and only then is the
                // initial jump triggered, before the new version overwrites it.
                int versionCode = AppPrefs.getUserPrivacyVersion();
                if (versionCode == -1) {
                    AppConfigHolder.getInstance().getCartPageView().jumpInitIfFirstEnter();
                }
                // Storing the accepted version stops requestPrivacyInfo from prompting again until
                // the server raises the number.
                AppPrefs.setUserPrivacyVersion(Integer.parseInt(privacyInfo.version));

                self.agreed = true;
                // Push status is refreshed only for a logged-in user, after agreement is recorded.
                if (UserManager.getInstance().isLoggedIn()) {
                    UserManager.getInstance().updatePushStatus();
                }
            }

            @Override
            public void onDisagree() {
                showSecondAlert();
            }

            @Override
            public void onLinkClick(View linkView, int linkType, String text) {
                // Strip surrounding quotation marks or title brackets from the link text
                if (text.startsWith("\u2018")
                        || text.startsWith("\u300a")) {
                    text = text.substring(1, text.length());
                }
                if (text.endsWith("\u2019")
                        || text.endsWith("\u300b")) {
                    text = text.substring(0, text.length() - 1);
                }

                // The dialog is dismissed but the field is kept, so a later showDialog reshows
                // this same instance after the protocol page.
                dialog.dismiss();
                AppConfigHolder.getInstance().getCartPageView().openProtocolPage(linkType, text);
            }
        });
        this.dialog.setPrivacyInfo(this.privacyInfo);
        this.dialog.show();
    }
}
