/*
 * A callback pair that receives a new Location and an integer status change.
 */
package location.listener;

import android.location.Location;

public interface LocationCallback2 {
        void onLocationChanged(final Location location);

        void onStatusChanged(int status);
    }
