package app.location.callback;

import android.location.Location;

/**
 * Receives the result of one location attempt: a fix, or an error code (101-106).
 */
public interface LocationCallback2 {

    void onLocation(Location location);

    void onError(int code);
}
