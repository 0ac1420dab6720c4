/*
 * Runs runtime permission requests through PermissionX on the FragmentActivity held by
 * FrameworkConfig and reports the outcome to a PermissionCallback. requestPermissions adds a
 * rationale dialog and a go-to-settings dialog through the ExplainScope and ForwardScope
 * callbacks, while requestPermissionsQuietly relies on the system prompts alone. Both end in the
 * same split of granted and denied lists. The remaining methods supply permission sets that depend
 * on the Android version, check grants, build file URIs and open the app's settings page.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.df.framework.FrameworkConfig;
import com.df.framework.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.ExplainScope;

/**
 * 权限请求工具类
 */
public class PermissionHelper {

    /**
     * 权限请求码
     */
    public static final int REQUEST_CODE = 300;

    /**
     * 权限回调接口
     */
    public interface PermissionCallback {
        /**
         * A request that is only partly granted calls onPermissionFail and then
         * onPermissionSuccess, so implementations must handle both calls for one request.
         */
        void onPermissionFail(List<String> deniedList);
        void onPermissionSuccess(List<String> grantedList);
    }

    /**
     * 检查是否已有权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission not granted, and an empty list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 处理权限申请回调
     */
    public static boolean onRequestPermissionsResult(Context context, int requestCode,
            PermissionCallback callback, String... permissions) {
        // Only REQUEST_CODE is handled. Any other code returns false so the caller can route it
        // elsewhere. Grant state is read again through PermissionX, not taken from the
        // result arrays.
        if (requestCode == REQUEST_CODE) {
            if (isAllGranted(context, permissions)) {
                if (callback != null) {
                    // Both callbacks receive the full requested list, not the granted or denied
                    // subset.
                    callback.onPermissionSuccess(java.util.Arrays.asList(permissions));
                }
            } else {
                if (callback != null) {
                    callback.onPermissionFail(java.util.Arrays.asList(permissions));
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 检查是否所有权限都已授予
     */
    public static boolean isAllGranted(Context context, String... permissions) {
        // An empty permission list counts as all granted.
        for (String permission : permissions) {
            if (!PermissionX.isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 权限请求日志，当前不输出
     */
    public static void logRequest(String message) {
    }

    /**
     * 获取存储权限
     */
    public static String[] getStoragePermissions() {
        // API 33 and up ask for media image access instead of external storage. API 34 and up also
        // ask for READ_MEDIA_VISUAL_USER_SELECTED, which lets the user grant access to selected
        // photos only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
            }
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 获取定位权限
     */
    public static String[] getLocationPermissions() {
        return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /**
     * 获取媒体权限
     */
    public static String[] getMediaPermissions() {
        // Uses the same version split as getStoragePermissions, with video access added on API 33
        // and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
            }
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 获取文件URI
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a FileProvider content URI is used, since a file URI exposed to another
            // app throws FileUriExposedException there. The authority string resource must match a
            // provider declared in the manifest, and the file must lie in that provider's
            // configured paths.
            return FileProvider.getUriForFile(context, context.getString(R.string.mpj_authorities), file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 使用指定 authority 获取文件URI
     */
    public static Uri getFileUriWithAuthority(Context context, String authority, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 打开应用设置页面
     */
    public static void openAppSettings() {
        FragmentActivity activity = FrameworkConfig.getInstance().getFragmentActivity();
        // Skipped when no activity is held, or when it is finishing or destroyed, so the settings
        // page is never started from a dead activity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.getPackageName(), null));
            // Opens the settings screen in its own task rather than on top of this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * 请求权限，并显示理由说明与去设置的对话框
     */
    public static void requestPermissions(PermissionCallback callback, String... permissions) {
        FragmentActivity activity = FrameworkConfig.getInstance().getFragmentActivity();
        // With no activity held, nothing is requested and the callback is never invoked.
        if (activity != null) {
            logRequest("requestPermission:" + Arrays.toString(permissions));
            // PermissionX calls the explain callback for permissions denied once and the forward
            // callback for permissions denied permanently. The forward callback also gets the full
            // requested array, so partial photo access can suppress its dialog.
            PermissionX.init(activity)
                    .permissions(permissions)
                    .onExplainRequestReason((rationaleCallback, deniedList, showSystemDialog) -> {
                        // 需要理由说明的回调 - 自定义理由展示对话框
                        showRationaleDialog(activity, rationaleCallback, deniedList, showSystemDialog);
                    })
                    .onForwardToSettings((goToSettingsCallback, deniedList) -> {
                        // 权限永久拒绝，需要用户去设置页面开启 - 自定义提示展示对话框
                        showGoToSettingsDialog(permissions, activity, goToSettingsCallback, deniedList);
                    })
                    .request((allGranted, grantedResult, deniedResult) -> {
                        notifyResult(callback, allGranted, grantedResult, deniedResult);
                    });


        }
    }

    /**
     * 显示理由说明对话框 - 自定义 UI
     */
    public static void showRationaleDialog(FragmentActivity activity,
            ExplainScope rationaleCallback, List<String> deniedList, boolean showSystemDialog) {
        // Confirming this dialog makes PermissionX request deniedList again, and cancelling ends
        // the request with them denied.
        rationaleCallback.showRequestReasonDialog(deniedList,  activity.getString(R.string.permission_rationale_tip), activity.getString(R.string.permission_confirm), activity.getString(R.string.permission_cancel));

    }

    /**
     * 显示去设置界面对话框 - 自定义 UI
     * Android 14 及以上请求了部分照片访问权限时不显示
     */
    public static void showGoToSettingsDialog(String[] permissions, FragmentActivity activity,
            ForwardScope goToSettingsCallback, List<String> deniedList) {
        // The check looks at the whole requested array, not deniedList. So on API 34 and up, any
        // request that includes partial photo access skips the prompt, whichever permission was
        // denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && Arrays.asList(permissions).contains(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)){
            return;
        }
        // Confirming opens the app's system settings page through PermissionX.
        goToSettingsCallback.showForwardToSettingsDialog(deniedList,  activity.getString(R.string.permission_go_etting_tip), activity.getString(R.string.permission_confirm), activity.getString(R.string.permission_cancel));
    }

    /**
     * 通知权限处理结果
     */
    public static void notifyResult(PermissionCallback callback, boolean allGranted, List<String> grantedResult, List<String> deniedResult) {
        // Example: camera and location are requested and only camera is granted, so
        // onPermissionFail([location]) runs and then onPermissionSuccess([camera]). If nothing was
        // granted, only onPermissionFail runs.
        if (allGranted) {
            if (callback != null) {
                callback.onPermissionSuccess(grantedResult);
            }
        } else {
            if (callback != null) {
                callback.onPermissionFail(deniedResult);
            }
            if (!grantedResult.isEmpty() && callback != null) {
                callback.onPermissionSuccess(grantedResult);
            }
        }
    }

    /**
     * 安静地请求权限（不显示任何自定义对话框）
     */
    public static void requestPermissionsQuietly(PermissionCallback callback, String... permissions) {
        FragmentActivity activity = FrameworkConfig.getInstance().getFragmentActivity();
        if (activity != null) {
            PermissionX.init(activity)
                    .permissions(permissions)
                    .request((allGranted, grantedResult, deniedResult) -> {
                        notifyRequestResult(callback, allGranted, grantedResult, deniedResult);
                    });
        }
    }

    /**
     * 通知权限请求结果
     */
    public static void notifyRequestResult(PermissionCallback callback, boolean allGranted, List<String> grantedResult, List<String> deniedResult) {
        // Uses the same result split as notifyResult, for the quiet request path.
        if (allGranted) {
            if (callback != null) {
                callback.onPermissionSuccess(grantedResult);
            }
        } else {
            if (callback != null) {
                callback.onPermissionFail(deniedResult);
            }
            if (!grantedResult.isEmpty() && callback != null) {
                callback.onPermissionSuccess(grantedResult);
            }
        }
    }
}
