package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Process;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import app.callback2.LoadingCallback;
import app.net.ApiEndpoints;
import app.net.NetworkClient;
import com.df.framework.module.bean.common.UploadFeedbackResult;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.ganetwork.http.respone.GAHttpListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Click guards (repeated taps), soft keyboard, bitmap, contact and process helpers.
 */
public class ClickUtils {

    /** Time of the last tap that got through a guard, in elapsed millis. */
    private static long lastClickTime;

    /**
     * True when the previous accepted tap was less than interval ms ago, so this one is to be
     * dropped; otherwise the tap is accepted and its time kept. A tap that a handler checks again
     * on its way (the order buttons' handler, then the courier call) is the same tap, not a second.
     */
    public static synchronized boolean isFastClick(long interval) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now != lastClickTime && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastDoubleClick(long interval) {
        return isFastClick(interval);
    }

    public static boolean isDoubleClick(long interval) {
        return isFastClick(interval);
    }

    /** Lets the next tap through, e.g. when a page shows again. */
    public static synchronized void resetClickGuard(Activity activity) {
        lastClickTime = 0;
    }

    /** Drops the guard state when the activity goes away. */
    public static void release(Activity activity) {
        resetClickGuard(activity);
    }

    // ---- soft keyboard ----

    public static void setSoftInputVisible(Context context, View view, boolean visible) {
        DensityUtils.setSoftInputVisible(context, view, visible);
    }

    public static void setSoftInputShown(Context context, View view, boolean visible) {
        DensityUtils.setSoftInputVisible(context, view, visible);
    }

    public static void showSoftInput(Context context, View view, boolean visible) {
        DensityUtils.setSoftInputVisible(context, view, visible);
    }

    public static void showKeyboard(Context context, View view, boolean visible) {
        DensityUtils.setSoftInputVisible(context, view, visible);
    }

    public static void hideKeyboard(Context context, View view, boolean visible) {
        DensityUtils.setSoftInputVisible(context, view, visible);
    }

    public static void hideSoftInput(Context context, View view, boolean visible) {
        DensityUtils.setSoftInputVisible(context, view, visible);
    }

    /** Moves the focus to the view and shows or hides the keyboard for it. */
    public static void focusInput(Context context, View view, boolean showKeyboard) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        DensityUtils.setSoftInputVisible(context, view, showKeyboard);
    }

    // ---- colours ----

    /** True when the text is a colour Color.parseColor accepts. */
    public static boolean isValid(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    // ---- bitmaps ----

    /** Decodes the image file scaled down by a power of two to about the given size. */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the bitmap to the file as JPEG with the given quality; false when it fails. */
    public static boolean compressToFile(Bitmap bitmap, File file, int quality) {
        if (bitmap == null || file == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, File file, int quality) {
        return compressToFile(bitmap, file, quality);
    }

    // ---- contacts ----

    /** The first phone number of the picked contact, or null. */
    public static String getPhoneFromContact(Activity activity, Uri contactUri) {
        String id = null;
        try (Cursor c = activity.getContentResolver().query(contactUri,
                new String[]{ContactsContract.Contacts._ID}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                id = c.getString(0);
            }
        }
        if (id == null) {
            return null;
        }
        try (Cursor c = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
        }
        return null;
    }

    /** The number of a picked phone entry (a Phone data uri), or of the picked contact. */
    public static String getContactPhone(Activity activity, Uri uri) {
        try (Cursor c = activity.getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
        } catch (IllegalArgumentException e) {
            // The uri is a contact, not a phone entry.
        }
        return getPhoneFromContact(activity, uri);
    }

    // ---- processes ----

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(ActivityManager activityManager) {
        return activityManager == null ? null : activityManager.getRunningAppProcesses();
    }

    /** True in the app's main process (the one named as the package). */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = getRunningAppProcesses(am);
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    /**
     * Uploads a picture, filed under path (an UploadPath name). The callback gets onLoading at
     * once, then on the main thread onResult(stored path, picture URL) or onFailure.
     */
    public static void uploadImage(String path, File file, LoadingCallback callback) {
        upload(ApiEndpoints.ImageUrls.imageUrl, path, file, callback);
    }

    /**
     * Uploads a file (the zipped log of a feedback report) to the log store, filed under path;
     * the callback as for uploadImage.
     */
    public static void uploadToPath(String path, File file, LoadingCallback callback) {
        upload(ApiEndpoints.FeedbackUrls.feedbackLogUrl, path, file, callback);
    }

    private static void upload(String url, String path, File file, LoadingCallback callback) {
        NetworkClient.getOrCreateInstance().uploadFileParts(url, new HashMap<>(), "path", path, "file", file,
                new GAHttpListener<UploadFeedbackResult>(UploadFeedbackResult.class) {
                    @Override
                    public void onLoading() {
                        callback.onLoading();
                    }

                    @Override
                    public void onSuccess(UploadFeedbackResult result) {
                        ThreadUtils.postOnUIThread(() -> callback.onResult(result.path, result.url));
                    }

                    @Override
                    public void onError(String code, String message) {
                        int errorCode = TextUtils.isDigitsOnly(code) && !code.isEmpty() ? Integer.parseInt(code) : -1;
                        ThreadUtils.postOnUIThread(() -> callback.onFailure(errorCode, message));
                    }
                });
    }
}
