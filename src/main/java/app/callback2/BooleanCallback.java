/*
 * Receives a single boolean checked state through one method.
 */
package app.callback2;

public interface BooleanCallback {
    void onToggle(boolean isChecked);
}
