package app.location.timer;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Ends a location attempt that got no fix in time: after the delay it tells its fallback that the
 * provider failed.
 */
public class LocationTimer implements Runnable {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mProvider;
    private final LocationFallback mFallback;

    public LocationTimer(String provider, LocationFallback fallback) {
        this.mProvider = provider;
        this.mFallback = fallback;
    }

    public void start(long delayMillis) {
        mHandler.postDelayed(this, delayMillis);
    }

    public void cancel() {
        mHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        mFallback.onProviderFailed(mProvider);
    }

    /**
     * Called when a provider gave no fix before the timer ran out.
     */
    public interface LocationFallback {
        void onProviderFailed(@NonNull String provider);
    }
}
