/*
 * Implements the push service with local work only: it copies a tapped push message onto the
 * intent as extras, then hands the same intent to the messaging helper, and it serves small text,
 * time and number helpers that return defaults instead of throwing.
 */
package app.push.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.priberix.gacommon.baseapplication.BaseApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.push.PushService;

/**
 * The push service used until a module registers its own: it keeps the push message on the
 * intent, under the same extras the launch activity reads, and does the helpers' work locally.
 */
public class DefaultPushService implements PushService {

    private static final String TAG = "DefaultPushService";

    @Override
    public void handlePushIntent(Context context, Intent intent, String title, String content, String msgId, String payload) {
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra("content", content);
        }
        // The message id is always put, as an empty string when null, and the payload is put even
        // when null.
        intent.putExtra("google.message_id", msgId == null ? "" : msgId);
        intent.putExtra("payload", payload);
        // The message's own extras (its page, type, tracking), as a tapped notification carries them.
        new com.cysaria.shell.firebase.MyFirebaseMessagingService.PushHelper().parsePushMessage(context, intent, "", "", msgId == null ? "" : msgId, payload);
    }

    @Override
    public void showToast(String text) {
        Context context = BaseApplication.getContext();
        if (context != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public long parseTime(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return 0;
        }
        try {
            // Parsed in the device's default time zone; text that does not begin with such a time
            // gives 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    public void recordPrice(String eventId, String label, double value) {
        Log.d(TAG, eventId + " " + label + " " + value);
    }

    @Override
    public String formatPrice(String amount) {
        try {
            // Rounds half up to two decimals: "12.345" gives "12.35" and "1e3" gives "1000.00". A
            // null amount throws on trim and, like text that is no number, falls to the catch.
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            // Unparsable text comes back unchanged; null becomes an empty string.
            return amount == null ? "" : amount;
        }
    }

    @Override
    public boolean isValidCode(String code) {
        // Only one or more ASCII letters or digits pass; any space or sign fails the whole code.
        return !TextUtils.isEmpty(code) && code.matches("[0-9A-Za-z]+");
    }

    @Override
    public String getSpecText(String text) {
        return text == null ? "" : text;
    }
}
