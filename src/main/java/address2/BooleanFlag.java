/*
 * Keeps one mutable on/off flag, starting false, shared through a static instance in
 * SingletonHolder.
 */
package address2;

public class BooleanFlag {
    public boolean enabled;

    public static class SingletonHolder {
        public static BooleanFlag instance = new BooleanFlag();

        public static BooleanFlag getInstance() {
            return instance;
        }
    }

    /**
     * Delegates to the holder, so every caller gets the same object.
     */
    public static BooleanFlag getInstance() {
        return SingletonHolder.getInstance();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public BooleanFlag() {
        this.enabled = false;
    }
}
