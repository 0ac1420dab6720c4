package tracking;

import android.text.TextUtils;

import com.df.framework.network.http.ApiUrls;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Collects the app's behaviour events (BuryPointData JSON) and uploads them in batches to the
 * tracking endpoint: a batch goes once it holds onceReportMaxCount events, or when an event comes
 * in after onceReportMaxIntervalTime seconds since the last upload, or when report is called (for
 * example when the app goes to the background). Events of a failed upload are kept for the next.
 */
public class AppEventTracker {

    public static final int DEFAULT_MAX_COUNT = 20;
    public static final long DEFAULT_MAX_INTERVAL_MILLIS = 30 * 1000L;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final AppEventTracker instance = new AppEventTracker();

    private final List<String> mPending = new ArrayList<>();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private OkHttpClient mClient;
    private int mMaxCount = DEFAULT_MAX_COUNT;
    private long mMaxIntervalMillis = DEFAULT_MAX_INTERVAL_MILLIS;
    private long mLastReportTime = System.currentTimeMillis();

    public static AppEventTracker getInstance() {
        return instance;
    }

    /**
     * The batch size from the app config; blank or not a positive number keeps the current one.
     */
    public synchronized void setOnceReportMaxCount(String maxCount) {
        int value = parse(maxCount);
        if (value > 0) {
            mMaxCount = value;
        }
    }

    /**
     * The longest wait between uploads, in seconds, from the app config; blank or not a positive
     * number keeps the current one.
     */
    public synchronized void setOnceReportMaxIntervalTime(String seconds) {
        int value = parse(seconds);
        if (value > 0) {
            mMaxIntervalMillis = value * 1000L;
        }
    }

    /**
     * Queues one event; uploads the queue when it is full or the interval has passed.
     */
    public void track(String eventJson) {
        if (TextUtils.isEmpty(eventJson)) {
            return;
        }
        boolean upload;
        synchronized (this) {
            mPending.add(eventJson);
            upload = mPending.size() >= mMaxCount || System.currentTimeMillis() - mLastReportTime >= mMaxIntervalMillis;
        }
        if (upload) {
            report(0);
        }
    }

    /**
     * Uploads what is queued now; reason tells the server why (103: the app went to the
     * background). Nothing is sent when the queue is empty.
     */
    public void report(int reason) {
        final List<String> batch;
        synchronized (this) {
            mLastReportTime = System.currentTimeMillis();
            if (mPending.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(mPending);
            mPending.clear();
        }
        final String body = "[" + TextUtils.join(",", batch) + "]";
        final String url = ApiUrls.getTrackUrl() + "?reason=" + reason;
        mExecutor.execute(() -> {
            if (!upload(url, body)) {
                synchronized (AppEventTracker.this) {
                    mPending.addAll(0, batch);
                }
            }
        });
    }

    private boolean upload(String url, String body) {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
        Request request = new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build();
        try (Response response = mClient.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    private static int parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
