/*
 * Reads and writes three confirm-prompt values in AppStorage through one lazily created shared
 * instance; every getter and setter goes straight to storage, so the object holds no state of its
 * own.
 */
package address2;

public class ConfirmPrefs {

    public static ConfirmPrefs instance;

    /**
     * Synchronized so that concurrent first calls still create just one instance.
     */
    public synchronized static ConfirmPrefs getInstance() {
        if (instance == null) {
            instance = new ConfirmPrefs();
        }
        return instance;
    }

    public boolean hasShown() {
        return AppStorage.getBooleanValue(HAS_SHOW_KEY);
    }

    public long getConfirmTime() {
        // Passes -1 as the default for when no time has been saved.
        return AppStorage.getLongValue(CONFIRM_TIME_KEY, -1L);
    }

    public boolean isConfirmIgnored() {
        return AppStorage.getBooleanValue(CONFIRM_IGNORE_KEY);
    }

    public void setConfirmTime(long value) {
        AppStorage.setLongValue(CONFIRM_TIME_KEY, value);
    }

    public void setHasShown(boolean value) {
        AppStorage.setBooleanValue(HAS_SHOW_KEY, value);
    }

    public void setConfirmIgnored(boolean value) {
        AppStorage.setBooleanValue(CONFIRM_IGNORE_KEY, value);
    }

    public static final String HAS_SHOW_KEY = "hasShow";
    public static final String CONFIRM_TIME_KEY = "confirmTime";
    public static final String CONFIRM_IGNORE_KEY = "confirmIgnore";
}
