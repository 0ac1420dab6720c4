/*
 * Keeps one process-wide lock flag. unlock clears it and records the time, lock sets it again, and
 * isLocked re-locks once the user's interval has passed since unlocking.
 */
package app.util2;

import app.UserSessionManager;

public class UnlockState {
    /**
     * 获取单例
     */
    public static UnlockState getInstance() {
        return UnlockState.UnlockStateHolder.getInstance();
    }

    public static class UnlockStateHolder {
        public static UnlockState INSTANCE = new UnlockState();

        public static UnlockState getInstance() {
            return UnlockStateHolder.INSTANCE;
        }
    }

    private UnlockState() {

    }

    //是否锁住
    public boolean locked = true;

    public long lockTime = 0;

    /**
     * 是否锁住，解锁超过间隔时间（默认30分钟）后重新锁住
     */
    public boolean isLocked() {
        if (!locked) {
            long interval = UserSessionManager.getInstance().getUser().getUserInfo() == null ? 0 :
                    UserSessionManager.getInstance().getUser().getUserInfo().patternInterval;
            // Missing user info or an interval of 0 falls back to 1800000 ms, which is 30 minutes.
            if (interval == 0) {
                interval = 1800000;
            }
            // Math.abs also re-locks if the clock moved back by more than the interval; a check at
            // unlock time plus 1800001 ms locks again.
            if (Math.abs(System.currentTimeMillis() - lockTime) > interval) {
                locked = true;
            }
        }
        return locked;
    }

    /**
     * 恢复锁住状态并清除记录的时间
     */
    public void lock() {
        locked = true;
        lockTime = 0;
    }

    /**
     * 记为未锁住，并记录当前时间
     */
    public void unlock() {
        locked = false;
        lockTime = System.currentTimeMillis();
    }
}
