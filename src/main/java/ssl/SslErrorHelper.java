package ssl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import com.cysaria.sdk.R;

/**
 * Decides what a web view does with a page whose certificate fails: the user of the hosting
 * activity chooses to go on or not; without a showing activity the page load is cancelled.
 */
public class SslErrorHelper {

    public static void handleSslError(Context context, final SslErrorHandler handler, SslError error) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            handler.cancel();
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(R.string.ssl_error_message)
                .setPositiveButton(R.string.ssl_error_continue, (dialog, which) -> handler.proceed())
                .setNegativeButton(R.string.ssl_error_cancel, (dialog, which) -> handler.cancel())
                .setOnCancelListener(dialog -> handler.cancel())
                .show();
    }
}
