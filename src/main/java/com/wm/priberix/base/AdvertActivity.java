/*
 * Runs the splash screen: it plays a Lottie logo animation and waits for a sticky
 * configuration-sync event. It then asks for location and notification permissions that were not
 * denied in the last 48 hours, and finally opens MainActivity, forwarding any push payload. A user
 * record with non-empty id and token gets a QR code button, and for that user navigation is
 * delayed and held back while the QR dialog is open; dismissing the dialog navigates instead. The
 * mNavigated flag makes navigation happen at most once. The time from onCreate to onPause is
 * reported as page duration.
 */
package com.wm.priberix.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.event.app.SyncConfigurationEvent;
import com.df.lib.ui.widget.DMLottieAnimationView;
import com.cysaria.sdk.R;
import com.wm.priberix.MainActivity;

import address2.AppStorage;

import app.UserSessionManager;
import app.dialog3.QrCodeDialog;
import app.util.PermissionHelper;
import app.util.VersionUtils;

import app.config4.ModuleRegistry;

import org.greenrobot.eventbus.EventBus;

import app.device.DeviceUtils;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvertActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0x01;
    public static final int RESULT_CODE = 0X02;
    public static final String KEY_SPLASH_ACTION = "key_splash_action";

    private static final String KEY_IS_START = "key_is_start";

    /**
     * Carries the delayed navigation and the delayed finish; onDestroy clears every pending
     * callback on it, so none of them runs after the activity is destroyed.
     */
    private Handler mUiHandler = new Handler();
    /**
     * Guard that lets toMainActivity start MainActivity only once, even though the dialog
     * dismissal, the permission path and a push intent can all call it.
     */
    private boolean mNavigated;
    private ImageView ivQrcode;
    //启动页logo动画
    private DMLottieAnimationView logo;
    //二维码弹窗
    QrCodeDialog qrCodeDialog;

    /**
     * The transition animations apply to the activity start that was just requested. finish runs
     * 1000 ms later, so this screen stays behind the animation until then.
     */
    private void finishPage() {
        overridePendingTransition(R.anim.splash_main_fade_in, R.anim.splash_scale_fade_out);
        mUiHandler.postDelayed(this::finish, 1000);
    }

    //启动页屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    /**
     * Builds an intent for this activity with the isStart flag stored under KEY_IS_START.
     */
    public static Intent getIntentAct(Context context, boolean isStart) {
        Intent intent = new Intent(context, AdvertActivity.class);
        intent.putExtra(KEY_IS_START, isStart);
        return intent;
    }

    /**
     * Returns "" when the extra is absent, whereas getPushIntentPayload returns null; callers test
     * the payload with TextUtils.isEmpty, which treats both the same.
     */
    private String getPushIntentMsgId() {
        if (getIntent().hasExtra("google.message_id")) {
            return getIntent().getStringExtra("google.message_id");
        }
        return "";
    }

    private String getPushIntentPayload() {
        if (getIntent().hasExtra("payload")) {
            return getIntent().getStringExtra("payload");
        }
        return null;
    }

    /**
     * Collects the permissions that are both missing and past their cool-down; an empty list means
     * there is nothing to ask for.
     */
    private List<String> getUnCheckedPermissions() {
        List<String> permissions = new ArrayList<>();
        if (needRequestLocationPermission()) {
            Collections.addAll(permissions, PermissionHelper.getLocationPermissions());
        }
        if (needRequestPostNotificationPermission()) {
            Collections.addAll(permissions, new String[]{"android.permission.POST_NOTIFICATIONS"});
        }
        return permissions;
    }

    /**
     * lastDenied defaults to -1, so a permission never denied (value <= 0) is asked at once.
     * Otherwise it is asked again only after 172800000 ms (48 h): for example, denied at time t,
     * it is eligible again from t + 172800000.
     */
    private boolean needRequestLocationPermission() {
        long lastDenied =
                AppStorage.getLongValue("sp_request_location_permission_time", -1);
        return !PermissionHelper.isAllGranted(this, PermissionHelper.getLocationPermissions())
                && (lastDenied <= 0 || System.currentTimeMillis() - lastDenied >= 172800000L);
    }

    /**
     * Same 48 h rule, applied only below Android 10 and only while READ_PHONE_STATE is not
     * granted.
     */
    private boolean needRequestPhoneStatePermission() {
        long lastDenied =
                AppStorage.getLongValue("sp_request_phone_state_permission_time", -1);
        return !PermissionHelper.isAllGranted(this, "android.permission.READ_PHONE_STATE")
                && !VersionUtils.isAndroid10OrLater()
                && (lastDenied <= 0 || System.currentTimeMillis() - lastDenied >= 172800000L);
    }

    /**
     * The notification permission exists only from Android 13 (TIRAMISU) on, so on older versions
     * this is always false.
     */
    private boolean needRequestPostNotificationPermission() {
        long lastDenied =
                AppStorage.getLongValue("sp_request_post_notification", -1);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat
                .checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
                != PackageManager.PERMISSION_GRANTED
                && (lastDenied <= 0 || System.currentTimeMillis() - lastDenied >= 172800000L);
    }

    /**
     * Same missing-and-past-cool-down rule, applied to the media permissions from
     * PermissionHelper.
     */
    private boolean needRequestStoragePermission() {
        long lastDenied =
                AppStorage.getLongValue("sp_request_storage_permission_time", -1);
        return !PermissionHelper.isAllGranted(this, PermissionHelper.getMediaPermissions())
                && (lastDenied <= 0 || System.currentTimeMillis() - lastDenied >= 172800000L);
    }

    /**
     * Without a complete user (null, or empty id or token) this navigates on the next loop pass.
     * Otherwise it waits 1500 ms and skips the jump while the QR dialog is showing; the dialog's
     * dismiss listener then navigates.
     */
    private void onPermissionOK() {
        UserInfoPo userInfo = UserSessionManager.getInstance().getUser().getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.id) || TextUtils.isEmpty(userInfo.token)) {
            mUiHandler.post(this::toMainActivity);
        } else {
            mUiHandler.postDelayed(() -> {
                if (qrCodeDialog != null && qrCodeDialog.isShowing()) {
                    return;
                }
                toMainActivity();
            }, 1500);
        }
    }

    /**
     * Does nothing for an empty list; doCheckPermissionGroup handles the empty case itself.
     */
    private void requestPermission(List<String> requestPermissionList) {
        if (!requestPermissionList.isEmpty()) {
            String[] strings = requestPermissionList.toArray(new String[]{});
            PermissionHelper.requestPermissionsQuietly(new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionFail(List<String> listDeniedPermission) {
                    // Only notification and location denials record a timestamp, which starts
                    // their 48 h cool-down. Other denied permissions are simply passed over, and
                    // the flow continues as if granted.
                    for (String permission : listDeniedPermission) {
                        if (permission.equals("android.permission.POST_NOTIFICATIONS")) {
                            AppStorage.setLongValue("sp_request_post_notification", System.currentTimeMillis());
                        }
                        if (permission.equals("android.permission.ACCESS_FINE_LOCATION") || permission
                                .equals("android.permission.ACCESS_COARSE_LOCATION")) {
                            AppStorage.setLongValue("sp_request_location_permission_time",
                                    System.currentTimeMillis());
                        }
                    }
                    onPermissionOK();
                }

                @Override
                public void onPermissionSuccess(List<String> listOkPermission) {
                    onPermissionOK();
                }
            }, strings);
        }
    }

    /**
     * Entry point after the configuration sync: it either proceeds straight to onPermissionOK or
     * requests the pending permissions, and both callbacks also end in onPermissionOK.
     */
    public void doCheckPermissionGroup() {
        final List<String> appleyList = getUnCheckedPermissions();
        if (appleyList.isEmpty()) {
            PermissionHelper.logRequest(
                    "Permissions had already granted!");
            onPermissionOK();
        } else {
            requestPermission(appleyList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            new StringBuilder().append("resultCode = ").append(resultCode);
        }
    }

    /**
     * When this is not the task root, it returns before the layout is set, before EventBus
     * registration and before timeStart is set, so onPause's duration report is skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //不是任务栈根页面时：有推送数据则进入首页，否则直接关闭
        if (!isTaskRoot()) {
            if (!TextUtils.isEmpty(getPushIntentPayload())) {
                toMainActivity();
            } else {
                finish();
            }
            return;
        }
        // Start of the page-duration window that onPause reports.
        timeStart = System.currentTimeMillis();
        getWindow().getDecorView().setBackground(null);
        setContentView(R.layout.activity_advert);
        ivQrcode = findViewById(R.id.iv_qrcode);
        final UserInfoPo user = UserSessionManager.getInstance().getUser().getUserInfo();
        // Hides the QR button unless the stored user has both id and token, which is the same test
        // onPermissionOK uses.
        if (user == null || TextUtils.isEmpty(user.id) || TextUtils.isEmpty(user.token)) {
            ivQrcode.setVisibility(View.GONE);
        }
        logo = findViewById(R.id.logo);
        // Registration must come after the views are set up, because a sticky
        // SyncConfigurationEvent posted earlier is delivered right away and starts the permission
        // check.
        EventBus.getDefault().register(this);
        qrCodeDialog = new QrCodeDialog(AdvertActivity.this);
        // Closing the QR dialog is one of the routes to MainActivity; mNavigated keeps it from
        // navigating twice.
        qrCodeDialog.setOnDismissListener(dialog -> toMainActivity());
        ivQrcode.setOnClickListener(v -> {
            qrCodeDialog.show();
        });
        // Posting to the view queues the Lottie load and playback behind the current layout pass
        // instead of running them inside onCreate.
        logo.post(() -> {
            //logo图标动画
            LottieResult<LottieComposition> lottieTask = DeviceUtils.loadComposition(this, "lottie/splash/splash.zip");
            // When the composition fails to load, the logo simply stays static; the animation
            // plays once (repeat count 0).
            if (lottieTask != null && lottieTask.getValue() != null) {
                logo.setComposition(lottieTask.getValue());
                logo.setRepeatCount(0);
                logo.playAnimation();
            }
        });
    }

    @Override
    public void onDestroy() {
        mUiHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(AdvertActivity.this);
        super.onDestroy();
    }

    /**
     * Because the subscription is sticky, a sync result posted before this screen registered is
     * still delivered on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SyncConfigurationEvent event) {
        // Removing the sticky event stops it from being redelivered to a later subscriber and
        // re-running the permission flow.
        EventBus.getDefault().removeStickyEvent(event);
        new StringBuilder().append("onEventMainThread SyncConfigurationEvent ").append(event.syncConfigurationResult);
        doCheckPermissionGroup();
    }


    private long timeStart;

    @Override
    public void onPause() {
        super.onPause();
        // A value of 0 means onCreate left early, so there is no window to report.
        if (timeStart <= 0) {
            return;
        }
        long timeEnd = System.currentTimeMillis();
        // The start time is sent as a string and the duration as end minus start in milliseconds;
        // for example, start 1000 and end 4500 report "3500".
        Analytics.trackPageDuration(String.valueOf(timeStart), String.valueOf(timeEnd - timeStart), "app://startpage", "开屏页");
    }

    public void toMainActivity() {
        if (mNavigated) {
            return;
        }
        mNavigated = true;
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("checkUserPrivacy", true);
        // Any push payload is handed to the module delegate with the message id, which may be "",
        // and with this intent, before MainActivity is started.
        String payload = getPushIntentPayload();
        if (!TextUtils.isEmpty(payload)) {
            ModuleRegistry
                    .getInstance()
                    .getDelegate()
                    .handlePushIntent(this, intent, "", "", getPushIntentMsgId(), payload);
        }
        startActivity(intent);
        finishPage();
    }

}
