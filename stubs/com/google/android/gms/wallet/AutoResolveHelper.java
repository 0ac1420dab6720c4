// Stand-in for Google Pay / Wallet (not served by any registry): turns a Google Pay task's outcome into
// an activity result.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/**
 * Delivers the outcome of a Google Pay task to the activity's onActivityResult: RESULT_OK with
 * the {@link PaymentData} in the intent, or {@link #RESULT_ERROR} with the failure's status.
 */
public final class AutoResolveHelper {

    /** Result code of a failed task; the status is read with {@link #getStatusFromIntent}. */
    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";
    private static final String TAG = "AutoResolveHelper";

    private AutoResolveHelper() {
    }

    public static <TResult> void resolveTask(Task<TResult> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful() && done.getResult() instanceof PaymentData) {
                ((PaymentData) done.getResult()).putIntoIntent(data);
                resultCode = Activity.RESULT_OK;
            } else {
                Exception e = done.getException();
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e));
                data.putExtra(EXTRA_STATUS, status);
                resultCode = RESULT_ERROR;
            }
            PendingIntent result = activity.createPendingResult(requestCode, data,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
            if (result == null) {
                // The system gave no pending result (no activity manager routes one here): hand the
                // result to the activity's onActivityResult, as the system does when it sends one.
                deliver(activity, requestCode, resultCode, data);
                return;
            }
            try {
                result.send(activity, resultCode, null);
            } catch (PendingIntent.CanceledException canceled) {
                Log.e(TAG, "Cannot deliver the Google Pay result", canceled);
            }
        });
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Cannot deliver the Google Pay result", e);
        }
    }

    /** The status of a failed task in a result intent, or null. */
    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
