package push;

import address2.AppPrefs;

/**
 * The user's push notification switch (settings page). It is kept in the notification push
 * config, which counts as on until the user turns it off.
 */
public class PushSwitchManager {

    private static final PushSwitchManager INSTANCE = new PushSwitchManager();

    public static PushSwitchManager getInstance() {
        return INSTANCE;
    }

    public void setPushEnabled(boolean enabled) {
        AppPrefs.setPushConfigNotification(enabled);
    }

    public boolean isPushEnabled() {
        return AppPrefs.isPushConfigNotification();
    }
}
