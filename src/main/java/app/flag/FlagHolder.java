/*
 * Mutable holder for a single boolean flag, false until set.
 */
package app.flag;

public class FlagHolder {
    public boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
