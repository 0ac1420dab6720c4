package startup;

import android.content.Context;
import android.os.SystemClock;

/**
 * Marks when the app process started: the Application calls init first thing in
 * attachBaseContext, before any SDK is set up.
 */
public class StartupHelper {

    private static final StartupHelper instance = new StartupHelper();

    private Context mContext;
    private long mStartUptime;

    public static StartupHelper getInstance() {
        return instance;
    }

    /**
     * Keeps the application context and the start time; a second call changes nothing.
     */
    public void init(Context context) {
        if (mContext != null) {
            return;
        }
        mContext = context;
        mStartUptime = SystemClock.uptimeMillis();
    }
}
