package storage;

import address2.AppStorage;

/**
 * Keeps, per user, how many voucher uses are left today and when the count was last reset.
 */
public final class VoucherStorage {

    private static final String KEY_COUNT = "voucher_remain_count_";
    private static final String KEY_RESET_TIME = "voucher_reset_time_";

    private static final VoucherStorage INSTANCE = new VoucherStorage();

    public static VoucherStorage getInstance() {
        return INSTANCE;
    }

    /** 0 when the user's count was never saved. */
    public long getLastResetTime(String userId) {
        return AppStorage.getLongValue(KEY_RESET_TIME + userId, 0);
    }

    /** 0 when the user's count was never saved. */
    public int getRemainCount(String userId) {
        return AppStorage.getIntValue(KEY_COUNT + userId, 0);
    }

    public void saveCount(String userId, int count, long lastResetTime) {
        AppStorage.setIntValue(KEY_COUNT + userId, count);
        AppStorage.setLongValue(KEY_RESET_TIME + userId, lastResetTime);
    }
}
