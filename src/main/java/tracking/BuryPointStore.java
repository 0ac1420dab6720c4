package tracking;

import android.text.TextUtils;

import com.priberix.gastorage.GAStorage;

import java.util.Map;
import java.util.UUID;

/**
 * The state behaviour events carry, kept in GAStorage: the session id (a new one after the app
 * was away for 30 minutes), how many sessions there were and when the first began, the events'
 * running sequence numbers, and the traffic code (tdc) of the push or link the user came from.
 */
public class BuryPointStore {

    public static final String KEY_SESSION_ID = "bury.sessionId";
    public static final String KEY_SESSION_COUNT = "bury.sessionCount";
    public static final String KEY_FIRST_SESSION_TIME = "bury.firstSessionTime";
    public static final String KEY_SEQUENCE = "bury.sequence";
    public static final String KEY_DATA_SEQ = "bury.dataSeq";
    public static final String KEY_TDC = "bury.tdc";

    /**
     * The current session's id; the first call starts a session.
     */
    public static synchronized String getSessionId() {
        String sessionId = GAStorage.getInstance().get(KEY_SESSION_ID);
        if (TextUtils.isEmpty(sessionId)) {
            resetSession();
            sessionId = GAStorage.getInstance().get(KEY_SESSION_ID);
        }
        return sessionId;
    }

    /**
     * Starts a new session: a new id, one more session counted, and the first session's time set
     * if there was none.
     */
    public static synchronized void resetSession() {
        GAStorage.getInstance().set(KEY_SESSION_ID, UUID.randomUUID().toString().replace("-", ""));
        GAStorage.getInstance().set(KEY_SESSION_COUNT, String.valueOf(getSessionCount() + 1));
        if (TextUtils.isEmpty(GAStorage.getInstance().get(KEY_FIRST_SESSION_TIME))) {
            GAStorage.getInstance().set(KEY_FIRST_SESSION_TIME, String.valueOf(System.currentTimeMillis()));
        }
    }

    public static long getSessionCount() {
        return getLong(KEY_SESSION_COUNT);
    }

    /**
     * When the first session began, in ms, as a string; "" before any session.
     */
    public static String getFirstSessionTime() {
        String time = GAStorage.getInstance().get(KEY_FIRST_SESSION_TIME);
        return time == null ? "" : time;
    }

    /**
     * Uploads the events collected so far, as a new session begins.
     */
    public static void uploadEvents() {
        AppEventTracker.getInstance().report(0);
    }

    public static void setSequence(long sequence) {
        GAStorage.getInstance().set(KEY_SEQUENCE, String.valueOf(sequence));
    }

    public static long getDataSeq() {
        return getLong(KEY_DATA_SEQ);
    }

    public static void setDataSeq(long dataSeq) {
        GAStorage.getInstance().set(KEY_DATA_SEQ, String.valueOf(dataSeq));
    }

    /**
     * The traffic code of the push or link the user came by; "" when none.
     */
    public static String getTdc() {
        String tdc = GAStorage.getInstance().get(KEY_TDC);
        return tdc == null ? "" : tdc;
    }

    /**
     * tdc when given, else the stored one. With save, a given tdc replaces the stored one.
     */
    public static String resolveTdc(String tdc, boolean save) {
        if (TextUtils.isEmpty(tdc)) {
            return getTdc();
        }
        if (save) {
            GAStorage.getInstance().set(KEY_TDC, tdc);
        }
        return tdc;
    }

    /**
     * Keeps the "tdc" of a tapped push; a push without one leaves the stored code.
     */
    public static void savePushParams(Map<String, String> params) {
        if (params != null) {
            resolveTdc(params.get("tdc"), true);
        }
    }

    private static long getLong(String key) {
        try {
            String value = GAStorage.getInstance().get(key);
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
